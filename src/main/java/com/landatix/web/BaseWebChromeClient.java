/*
 * Passes each page-load progress update on to the one callback set through
 * setWebChromeClientCallback, after the default handling runs. If no callback is set, updates go
 * nowhere.
 */
package com.landatix.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BaseWebChromeClient extends WebChromeClient {
    private WebChromeClientCallBack callBack;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (callBack != null){
            callBack.onProgressChanged(view,newProgress);
        }
    }

    void setWebChromeClientCallback(WebChromeClientCallBack callBack){
        this.callBack = callBack;
    }
}
