// Stand-in for JsBridge BridgeHandler (com.github.lzyzsd.jsbridge), which no registry serves: handles
// one named call from the page, given its data and a function that answers the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
