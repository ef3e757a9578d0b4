/*
 * Routes each URL the WebView is about to load. The jsbridge parent handles its own URLs first,
 * Alipay and WeChat pay links go to the matching installed app, and web links go back to the
 * parent's decision. Every other scheme is swallowed.
 */
package com.landatix.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * 作用       自定义webviewclient
 */

public class BaseWebViewClient extends BridgeWebViewClient {
    public BaseWebViewClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        Log.e("网页url:", url);
        final Context context = webview.getContext();
        // A true from the bridge client means it consumed the URL, so nothing else is tried.
        if (super.shouldOverrideUrlLoading(webview, url)) {
            return true;
        } else {
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    // With no app to take the VIEW intent, startActivity throws and a toast asks
                    // for the client; the URL still counts as handled.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    Toast.makeText(context, "未检测到支付宝客户端，请安装后重试。", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "未检测到微信客户端，请安装后重试。",
                            Toast.LENGTH_SHORT).show();
                }
                return true;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                return super.shouldOverrideUrlLoading(webview, url) ? true : false;
            }
        }
        // Returning true for other schemes keeps the WebView from trying to load them itself.
        return true;
    }
    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
        // the default handling cancels the load on certificate errors
        super.onReceivedSslError(webview, handler, error);
    }
}
