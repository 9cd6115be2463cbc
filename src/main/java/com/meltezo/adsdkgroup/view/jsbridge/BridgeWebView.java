package com.meltezo.adsdkgroup.view.jsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * An X5 web view with a one-handler JS bridge. The page sends a message by navigating to
 * {@code adsdk://bridge?data=<json>} (see BridgeWebViewClient); native sends one by calling
 * {@code window.AdSdkBridge.onNative(json)} in the page.
 */
public class BridgeWebView extends WebView {
    public static final String BRIDGE_URL = "adsdk://bridge";
    private BridgeHandler handler;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void registerHandler(BridgeHandler handler) {
        this.handler = handler;
    }

    public void callHandler(String json) {
        loadUrl("javascript:window.AdSdkBridge&&window.AdSdkBridge.onNative(" + JSONObject.quote(json) + ")");
    }

    /** A message from the page goes to the registered handler, which may answer it. */
    void dispatch(String data) {
        if (handler != null) {
            handler.handler(data, new CallBackFunction() {
                @Override
                public void onCallBack(String answer) {
                    callHandler(answer);
                }
            });
        }
    }
}
