// Stand-in for JsBridge BridgeWebView (com.github.lzyzsd.jsbridge, with the local copy's
// setBaseWebViewClient and load), which no registry serves: a WebView whose page calls
// window.WebViewJavascriptBridge.callHandler(name, data, callback); the handler registered under that name
// runs on the main thread and its answer goes back to the page's callback.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String NATIVE_NAME = "__bridgeNative";

    /** The page side of the bridge, put into each page once it has loaded. */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(++seq)+'_'+Date.now();callbacks[id]=cb;}"
            + "if(typeof data!=='string'){data=data==null?'':JSON.stringify(data);}"
            + "window." + NATIVE_NAME + ".send(name,data,id);},"
            + "init:function(){},registerHandler:function(){},"
            + "_answer:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setBaseWebViewClient(BridgeWebViewClient client) {
        setWebViewClient(client);
    }

    public void load(String url) {
        loadUrl(url);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** Runs the handler named by the page and sends its answer to the page's callback, if it gave one. */
    void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, answer -> {
            if (callbackId == null || callbackId.isEmpty()) {
                return;
            }
            String script = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._answer("
                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer) + ");";
            mainHandler.post(() -> evaluateJavascript(script, null));
        });
    }

    private class NativeBridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
