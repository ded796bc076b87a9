package app.ocr

import android.content.Context
import app.ocrerror.OcrError
import app.ocrmodel.OcrRequestParams
import app.ocrmodel.OcrResponseResult
import app.ocrsdk.OcrClient
import app.ocrsdk.OnResultListener
import java.io.File

/**
 * All three calls report through RecognitionListener: type 0 on success with the JSON result, type
 * 1 on failure with the error message.
 */
object OcrService {

    /**
     * 车牌识别
     */
    fun recognizePlate(context: Context?, filePath: String, listener: RecognitionListener) {
        val param = OcrRequestParams()
        param.setImageFile(File(filePath))
        // The client is fetched per call from the given context. The result comes back only
        // through the listener, never as a return value.
        OcrClient.getInstance(context).recognizePlate(param, object : OnResultListener<OcrResponseResult> {

            override fun onResult(result: OcrResponseResult) {
                listener.onResult(0, result.getJsonResult())
            }

            override fun onError(error: OcrError) {
                // error.message can be null, so listeners must accept a null result on failure.
                listener.onResult(1, error.message)
           }
        })
    }

    fun recognizeVin(context: Context?, filePath: String?, listener: RecognitionListener) {
        val param = OcrRequestParams()
        param.setImageFile(File(filePath))
        OcrClient.getInstance(context).recognizeVin(param, object : OnResultListener<OcrResponseResult> {

            override fun onResult(result: OcrResponseResult) {
                listener.onResult(0, result.getJsonResult())
            }

            override fun onError(error: OcrError) {
                listener.onResult(1, error.message)
            }
        })
    }

    fun recognizeLicense(context: Context?, filePath: String, listener: RecognitionListener) {
        val param = OcrRequestParams()
        param.setImageFile(File(filePath))
        OcrClient.getInstance(context).recognizeLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult) {
                listener.onResult(0, result.getJsonResult())
            }

            override fun onError(error: OcrError) {
                listener.onResult(1, error.message)
            }
        })
    }
}
