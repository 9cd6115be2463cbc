package com.meltezo.adsdkgroup.view.jsbridge;

/**
 * Answers the page for a message it sent.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
