package com.meltezo.adsdkgroup.view.jsbridge;

/**
 * Handles a message the page sends over the bridge.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
