/*
 * Callback through which BaseWebChromeClient passes page-load progress to the view that installed
 * it.
 */
package com.landatix.web;

import android.webkit.WebView;

interface WebChromeClientCallBack {
    void onProgressChanged(WebView view, int newProgress);
}
