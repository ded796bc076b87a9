// Stand-in for Baidu OCR's OCRError (com.baidu.ocr.sdk.exception), not served by any registry: only the members the app calls.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {
    public OCRError(String message) {
        super(message);
    }
}
