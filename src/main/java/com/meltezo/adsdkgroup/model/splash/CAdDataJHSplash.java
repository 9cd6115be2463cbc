/*
 * Shows a splash ad through the analytics SDK's AdRequest. Nothing loads before renderSplash,
 * which builds a request for the configured position with the given container, and the SDK both
 * loads and shows the ad there. Its callbacks are forwarded to splashAdListener when one is set
 * and reported through hit. Exposure, not the SDK's show callback, is what counts as shown.
 */
package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.splash.SplashAdListener2;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import sdk.AdSdk;

public class CAdDataJHSplash extends CAdSplashBase<com.analytics.sdk.client.AdRequest> {


    public CAdDataJHSplash(BaseAdRequestConfig config) {
        super(null, config);
    }

    @Override
    public int getAdType() {
        return AdSdk.TYPE_JH_SPLASH;
    }

    @Override
    public void renderSplash(Activity activity, ViewGroup viewGroup) {
        final com.analytics.sdk.client.AdRequest adRequest = new com.analytics.sdk.client.AdRequest.Builder(activity)
                .setCodeId(config.getPosId())
                .setAdContainer(viewGroup)
                .build();

        adRequest.loadSplashAd(new SplashAdListener2() {
            public void onAdError(AdError adError) {
                if (splashAdListener != null) {
                    // A failure reaches only splashAdListener, with the SDK's message and code in
                    // the text; no hit is sent.
                    splashAdListener.onError("jh no ad , msg = " + adError.getErrorMessage() + ", code = " + adError.getErrorCode());
                }
            }

            public void onAdShow() {

            }

            public void onAdExposure() {
                hit("exposure", false);
                if (splashAdListener != null) splashAdListener.onAdShow();
            }

            public void onAdClicked() {
                hit("click", false);
                if (splashAdListener != null) splashAdListener.onAdClicked();
            }

            public void onAdDismissed() {
                hit("close", false);
                if (splashAdListener != null) splashAdListener.onAdTimeOver();
                // The request is recycled at most once, and the container is emptied so the ad's
                // views are removed with it.
                if (!adRequest.isRecycled()) {
                    adRequest.recycle();
                }
                viewGroup.removeAllViews();
            }

            @Override
            public void onAdSkip() {
                super.onAdSkip();
                if (splashAdListener != null) splashAdListener.onAdSkip();
                hit("skip", false);
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
                super.onAdTick(millisUntilFinished);
            }
        });

    }
}
