// Stand-in for Baidu OCR's OnResultListener (com.baidu.ocr.sdk), a vendor SDK that no registry serves: told a
// call's result or its error.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
