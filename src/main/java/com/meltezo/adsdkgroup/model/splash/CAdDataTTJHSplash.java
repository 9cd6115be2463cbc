/*
 * Loads and shows a splash ad through the TT mediation SDK. The constructor clears the
 * isTtMDefault preference and starts loading, first waiting for the mediation config if it has not
 * loaded yet. getAd creates the TTSplashAd as adEntity and requests it. On success, failure and
 * timeout, it first sends an AdData event with the elapsed time and then calls adCallBack.
 * renderSplash must follow onAdLoad: it attaches a listener that forwards dismiss, click, show and
 * skip to splashAdListener and hit, then shows the ad in the container.
 */
package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.hit.SdkHit;

import sdk.AdSdk;

import callback.AdCallBack;

import utils.PrefStore;

public class CAdDataTTJHSplash extends CAdSplashBase<TTSplashAd> {
    public Activity activity;
    public AdCallBack adCallBack;
    /**
     * Set when getAd starts; each load result reports currentTimeMillis minus this as minus, for
     * example 1700 for a result that arrives 1.7 s later.
     */
    public long startTime ;

    public CAdDataTTJHSplash(Activity activity, BaseAdRequestConfig config, AdCallBack callBack) {
        super(config);
        this.activity = activity;
        this.adCallBack = callBack;
        // Reset to false for each new ad; only a load failure sets it to true, and a timeout
        // leaves it false.
        PrefStore.getInstance().put("isTtMDefault", Boolean.FALSE);
        loadAdWithCallback();
    }

    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            getAd();
        } else {
            // mSettingConfigCallback is a field initializer, so it is already set by the time the
            // constructor reaches this call.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Registered once per ad; dropped once answered, so the SDK keeps no hold on this ad.
            TTMediationAdSdk.unregisterConfigCallback(this);
            getAd();
        }
    };

    public void getAd() {

        startTime = System.currentTimeMillis();

        // adEntity is assigned before loading, so from here on hit takes its rit-id branch even if
        // the load then fails.
        adEntity = new TTSplashAd(activity, config.getPosId());
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setSupportDeepLink(true)
                .setImageAdSize(1080, 1920)
                .build();
        // The last argument, 10000, is the load timeout that leads to onAdLoadTimeout.
        adEntity.loadAd(adSlot, new TTSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                HitProperty.hit("AdData")
                        .put("ad_action", "splash_ad_request_success")
                        .put("product", AdSdk.getInstance().getConfig().getProduct())
                        .put("minus", System.currentTimeMillis() - startTime)
                        .put("ad_type", getAdType())
                        .send();
                adCallBack.onAdLoad(CAdDataTTJHSplash.this);
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                HitProperty.hit("AdData")
                        .put("ad_action", "splash_ad_request_fail")
                        .put("product", AdSdk.getInstance().getConfig().getProduct())
                        .put("minus", System.currentTimeMillis() - startTime)
                        .put("element_page", adError.message + ", code = " + adError.code)
                        .put("ad_type", getAdType())
                        .send();
                PrefStore.getInstance().put("isTtMDefault", Boolean.TRUE);
                adCallBack.onAdFail("tt jh error:" + adError.toString() + "@" + config.getAdid());
            }

            @Override
            public void onAdLoadTimeout() {
                HitProperty.hit("AdData")
                        .put("ad_action", "splash_ad_request_fail")
                        .put("product", AdSdk.getInstance().getConfig().getProduct())
                        .put("minus", System.currentTimeMillis() - startTime)
                        .put("element_page", "timeout")
                        .put("ad_type", getAdType())
                        .send();
                adCallBack.onAdFail("tt jh timeout@" + config.getAdid());
            }
        }, 10000);
    }

    @Override
    public void hit(String action, boolean timeout) {
        // Once adEntity exists, hits carry the network rit id and timeout is ignored. Before
        // loading starts, the base hit is used.
        if (adEntity != null) {
            SdkHit.hit(action, config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(), false, config.isDefaultAd(), config.getAdType(),
                    adEntity.getAdNetworkRitId());
        } else {
            super.hit(action, timeout);
        }
    }

    @Override
    public int getAdType() {
        return AdSdk.TYPE_TTJH_SPLASH;
    }

    @Override
    public void renderSplash(Activity activity, ViewGroup viewGroup) {
        // adEntity is non-null only after getAd, and the ad is ready only after onAdLoad, so this
        // must run after a successful load.
        adEntity.setTTAdSplashListener(new TTSplashAdListener() {
            @Override
            public void onAdDismiss() {
                if (splashAdListener != null) splashAdListener.onAdTimeOver();
                hit("timeover", false);
            }

            @Override
            public void onAdClicked() {
                if (splashAdListener != null) splashAdListener.onAdClicked();
                hit("click", false);
            }

            @Override
            public void onAdShow() {
                if (splashAdListener != null) splashAdListener.onAdShow();
                hit("exposure", false);
            }

            @Override
            public void onAdSkip() {
                if (splashAdListener != null) {
                    splashAdListener.onAdSkip();
                }
                hit("skip", false);
            }
        });
        // Showing comes after the listener is attached, so the show and click callbacks from this
        // display reach it.
        adEntity.showAd(viewGroup);
    }
}
