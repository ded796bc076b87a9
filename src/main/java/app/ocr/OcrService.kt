/*
 * Runs OCR SDK recognitions for license plate, VIN code or vehicle license on an image file. Each
 * call builds fresh request params and uses the SDK instance obtained from the given context. The
 * SDK's success and error callbacks are mapped onto a single RecognitionListener call: type 0 with
 * the raw JSON response, or type 1 with the error message.
 */
package app.ocr

import android.content.Context
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import java.io.File

object OcrService {

    /**
     * 车牌识别
     */
    fun recognizePlate(context: Context?, filePath: String, listener: RecognitionListener) {
        val param = OcrRequestParams()
        param.setImageFile(File(filePath))
        OCR.getInstance(context).recognizeLicensePlate(param, object : OnResultListener<OcrResponseResult> {

            override fun onResult(result: OcrResponseResult) {
                // The JSON is passed through unparsed; callers such as ImageScanAnalyzer decode it
                // themselves.
                listener.onResult(0, result.getJsonRes())
            }

            override fun onError(error: OCRError) {
                // The error message may be null, which is why the listener takes a nullable
                // String.
                listener.onResult(1, error.message)
           }
        })
    }

    fun recognizeVin(context: Context?, filePath: String?, listener: RecognitionListener) {
        val param = OcrRequestParams()
        param.setImageFile(File(filePath))
        OCR.getInstance(context).recognizeVinCode(param, object : OnResultListener<OcrResponseResult> {

            override fun onResult(result: OcrResponseResult) {
                listener.onResult(0, result.getJsonRes())
            }

            override fun onError(error: OCRError) {
                listener.onResult(1, error.message)
            }
        })
    }

    /**
     * ImageScanAnalyzer uses this for every recognition type other than 0.
     */
    fun recognizeLicense(context: Context?, filePath: String, listener: RecognitionListener) {
        val param = OcrRequestParams()
        param.setImageFile(File(filePath))
        OCR.getInstance(context).recognizeVehicleLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult) {
                listener.onResult(0, result.getJsonRes())
            }

            override fun onError(error: OCRError) {
                listener.onResult(1, error.message)
            }
        })
    }
}
