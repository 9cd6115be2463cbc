/*
 * Shows ads from a web page and talks to its script over a JS bridge. loadAd(posId, callback)
 * opens a page whose query carries device ids and app ids. When its script is ready, the page
 * navigates to AD_INIT, which the WebViewClient intercepts. With state 1 the view asks the page
 * for an ad, and the page's "loadAd" reply fills ad and adType, then hands this view to the
 * callback. report sends user actions back to the page and, for adType 1, also fires the ad's
 * tracking URLs through SdkLoaderAd.
 */
package com.meltezo.adsdkgroup.model.jsad;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meltezo.adsdkgroup.js.JsBridgeData;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.view.jsbridge.BridgeHandler;
import com.meltezo.adsdkgroup.view.jsbridge.BridgeWebView;
import com.meltezo.adsdkgroup.view.jsbridge.BridgeWebViewClient;
import com.meltezo.adsdkgroup.view.jsbridge.CallBackFunction;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import sdk.AdSdk;

import callback.AdCallBack;

import com.meltezo.adsdkgroup.utils.UrlUtils;

import util.GsonProvider;
import com.meltezo.adsdkgroup.utils.HashUtils;
import util.ListUtils;
import util.StringUtils;

public class JsAdWebView extends BridgeWebView {

    /**
     * Action codes sent to the page as the report's "type"; only exposure, click and the three
     * download stages also fire tracking URLs, while download open and open jump are only
     * forwarded.
     */
    public static final int ACTION_EXPOSURE = 3;
    public static final int ACTION_CLICK = 4;
    public static final int ACTION_DOWNLOAD_START = 5;
    public static final int ACTION_DOWNLOAD_FINISH = 6;
    public static final int ACTION_DOWNLOAD_INSTALL = 7;
    public static final int ACTION_DOWNLOAD_OPEN = 8;
    public static final int ACTION_OPEN_JUMP = 10;

    public static final String AD_ACTION = "adsdk://ad-action";
    /**
     * The page navigates to this URL when its script has initialised, with the result in a "state"
     * query parameter.
     */
    public static final String AD_INIT = "adsdk://jsInit";

    public AdCallBack adCallBack;
    /**
     * ad and adType are filled only by the page's "loadAd" reply; adType stays 0 until then.
     */
    public JsAdData ad;
    public int adType;
    public long startTime;

    /**
     * Only this constructor runs init, so views built through the other two get no clients, bridge
     * handler or start time from this class.
     */
    public JsAdWebView(Context context) {
        super(context);
        init();
    }

    public JsAdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JsAdWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private void init() {
        startTime = System.currentTimeMillis();
        setWebChromeClient();
        setWebViewClient();
        registerJsHandler();
        // Returning false leaves touches to the WebView's own handling.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    public JsAdData getAd() {
        return ad;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * The host is the test one when isTestEnv is true, the production one otherwise; the callback
     * is stored before loading because the page's init and ad replies report through it.
     */
    public void loadAd(String posId, AdCallBack adCallBack) {
        this.adCallBack = adCallBack;
        String url = (AdSdk.getInstance().isTestEnv() ? "http://ad-sdk-test.example/ad-js.html?"
                : "https://ad-sdk.example/ad-js.html?") + "ua=" + AdSdk.getInstance().getDeviceInfo().getUa()
                + "&mac=" + AdSdk.getInstance().getDeviceInfo().getMac() + "&androidID=" + AdSdk.getInstance().getDeviceInfo().getAndroidId() + "&oaId=" + AdSdk.getInstance().getDeviceInfo().getOaid()
                + "&imei=" + AdSdk.getInstance().getDeviceInfo().getImei() + "&cAppId=" + AdSdk.getInstance().getCAppId() + "&appId=" + posId;
        loadUrl(url);
    }

    public void registerJsHandler() {
        registerHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsBridgeData jsBridgeData = JsBridgeData.toModel(data);
                // Only func "loadAd" is handled, and other calls are ignored; empty data fails the
                // load and leaves ad as it was.
                switch (jsBridgeData.func) {
                    case "loadAd":
                        String adData = (String) jsBridgeData.getParam("data");
                        if (StringUtils.isEmpty(adData)) {
                            adCallBack.onAdFail("get js ad fail");
                            return;
                        }
                        ad = GsonProvider.getGson().fromJson(adData, JsAdData.class);
                        try {
                            // adType falls back to 1 when the param is missing or not a numeric
                            // string, since parseInt(null) or the cast throws and is caught.
                            adType = Integer.parseInt((String) jsBridgeData.getParam("adType"));
                        } catch (Exception e) {
                            adType = 1;
                        }
                        // The callback receives this view, not the parsed data, and reads ad and
                        // adType through the getters.
                        adCallBack.onAdLoad(JsAdWebView.this);
                        break;
                }
            }
        });
    }

    /**
     * Every action reaches the page first; native tracking follows only for adType 1, which is set
     * only in the bridge handler right after ad is assigned.
     */
    public void report(int actionType) {
        JsBridgeData jsBridgeData = new JsBridgeData("report");
        jsBridgeData.put("type", actionType);
        callHandler(jsBridgeData.toJson());
        if (getAdType() != 1) {
            return;
        }
        if (actionType == ACTION_EXPOSURE) {
            if (ad.eventTracking != null && ad.eventTracking.exposure != null) {
                if (ListUtils.isNotEmpty(ad.eventTracking.exposure.urls)) {
                    for (String url : ad.eventTracking.exposure.urls) {
                        // The __IMEI2__ placeholder becomes the IMEI hashed by HashUtils;
                        // replaceAll takes a regex, and this placeholder has no metacharacters, so
                        // it matches literally.
                        if (url.contains("__IMEI2__")) {
                            url = url.replaceAll("__IMEI2__", HashUtils.hash(AdSdk.getInstance().getDeviceInfo().getImei()));
                        }
                        SdkLoaderAd.getInstance().adTrack(url);
                    }
                }
            }
        }
        if (actionType == ACTION_CLICK) {
            if (ad.eventTracking != null && ad.eventTracking.click != null) {
                if (ListUtils.isNotEmpty(ad.eventTracking.click.urls)) {
                    for (String url : ad.eventTracking.click.urls) {
                        if (url.contains("__IMEI2__")) {
                            url = url.replaceAll("__IMEI2__", HashUtils.hash(AdSdk.getInstance().getDeviceInfo().getImei()));
                        }
                        SdkLoaderAd.getInstance().adTrack(url);
                    }
                }
            }
        }
        // Each download stage writes its own fixed code into __ACTION__: 30 for start, 31 for
        // finish, 32 for install.
        if (actionType == ACTION_DOWNLOAD_START) {
            if (ad.eventTracking != null && ad.eventTracking.startDownload != null) {
                if (ListUtils.isNotEmpty(ad.eventTracking.startDownload.urls)) {
                    for (String url : ad.eventTracking.startDownload.urls) {
                        if (url.contains("__ACTION__")) {
                            url = url.replaceAll("__ACTION__", "30");
                        }
                        SdkLoaderAd.getInstance().adTrack(url);
                    }
                }
            }
        }
        if (actionType == ACTION_DOWNLOAD_FINISH) {
            if (ad.eventTracking != null && ad.eventTracking.finishDownload != null) {
                if (ListUtils.isNotEmpty(ad.eventTracking.finishDownload.urls)) {
                    for (String url : ad.eventTracking.finishDownload.urls) {
                        if (url.contains("__ACTION__")) {
                            url = url.replaceAll("__ACTION__", "31");
                        }
                        SdkLoaderAd.getInstance().adTrack(url);
                    }
                }
            }
        }
        if (actionType == ACTION_DOWNLOAD_INSTALL) {
            if (ad.eventTracking != null && ad.eventTracking.finishInstall != null) {
                if (ListUtils.isNotEmpty(ad.eventTracking.finishInstall.urls)) {
                    for (String url : ad.eventTracking.finishInstall.urls) {
                        if (url.contains("__ACTION__")) {
                            url = url.replaceAll("__ACTION__", "32");
                        }
                        SdkLoaderAd.getInstance().adTrack(url);
                    }
                }
            }
        }
    }

    public void setWebChromeClient() {
        setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    public void setWebViewClient() {
        setWebViewClient(new BridgeWebViewClient(this) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Empty URLs get the default handling without parsing.
                if (StringUtils.isEmpty(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                HashMap<String, String> params = new HashMap<>();
                // params is filled from the URL's query, and the returned action is matched
                // against AD_INIT.
                String action = UrlUtils.parseUrl(url, params);
                switch (action) {
                    case AD_INIT:
                        // state must be present and numeric; 1 means the script is ready and an ad
                        // is requested over the bridge, any other value fails the load, and
                        // returning true stops the WebView from loading the adsdk URL itself.
                        int state = Integer.parseInt(params.get("state"));
                        if (state == 1) {
                            loadAd();
                        }else {
                            adCallBack.onAdFail("js init fail");
                        }
                        return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * The page's answer comes back through the "loadAd" case registered in registerJsHandler.
     */
    private void loadAd() {
        JsBridgeData jsBridgeData = new JsBridgeData("loadAd");
        callHandler(jsBridgeData.toJson());
    }
}
