/*
 * The two typed setters accept only the app's BaseWebViewClient and BaseWebChromeClient and pass
 * each straight to the standard WebView setter; load asks the view to load a URL only when the URL
 * has text.
 */
package com.landatix.web;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 基础 WebView：JsBridge 的 BridgeWebView，带自定义的 WebViewClient / WebChromeClient 与 load
 */
public class BaseWebView extends BridgeWebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBaseWebViewClient(BaseWebViewClient webViewClient) {
        setWebViewClient(webViewClient);
    }

    public void setBaseWebChromeClient(BaseWebChromeClient webChromeClient) {
        setWebChromeClient(webChromeClient);
    }

    /**
     * 加载网页，空地址不加载
     */
    public void load(String url) {
        // The null check comes first, so a null URL returns without throwing; an empty string is
        // skipped as well.
        if (url != null && url.length() > 0) {
            loadUrl(url);
        }
    }
}
