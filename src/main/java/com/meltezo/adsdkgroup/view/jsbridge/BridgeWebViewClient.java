package com.meltezo.adsdkgroup.view.jsbridge;

import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Takes the page's bridge messages ({@code adsdk://bridge?data=<json>}) out of the navigation and
 * hands them to the bridge web view.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(BridgeWebView.BRIDGE_URL)) {
            webView.dispatch(Uri.parse(url).getQueryParameter("data"));
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
