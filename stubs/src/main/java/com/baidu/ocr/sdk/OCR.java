// Stand-in for Baidu OCR's OCR (com.baidu.ocr.sdk), the client of a vendor service that no registry serves
// and that can't be reached here: it holds no token, and initAccessToken and recognizeIDCard
// report a network OCRError (on the main thread).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static final OCR INSTANCE = new OCR();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OCR getInstance() {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        fail(listener);
    }

    public AccessToken getAccessToken() {
        return null;
    }

    public void recognizeIDCard(IDCardParams param, OnResultListener<IDCardResult> listener) {
        fail(listener);
    }

    private void fail(final OnResultListener<?> listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onError(new OCRError(OCRError.NETWORK_REQUEST_ERROR,
                "The OCR service can't be reached")));
    }
}
