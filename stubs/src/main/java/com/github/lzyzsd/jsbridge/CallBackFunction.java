// Stand-in for JsBridge CallBackFunction (com.github.lzyzsd.jsbridge), which no registry serves:
// sends an answer back to the page's call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
