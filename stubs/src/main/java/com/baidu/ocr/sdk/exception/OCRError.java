// Stand-in for Baidu OCR's OCRError (com.baidu.ocr.sdk.exception), a vendor SDK that no registry serves: why
// an OCR call failed, with its error code.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** The code of a call that could not reach the OCR service. */
    public static final int NETWORK_REQUEST_ERROR = 283504;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
