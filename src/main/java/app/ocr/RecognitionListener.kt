/*
 * A single callback for OCR outcomes, where type 0 carries JSON and 1 carries an error message.
 */
package app.ocr

interface RecognitionListener {
    fun onResult(type: Int, result: String?)
}
