/* Stand-in for the JH aggregation ad SDK (com.analytics.sdk): called members only, for builds and tests without the network SDK. */
package com.analytics.sdk.client.splash;

import com.analytics.sdk.client.AdError;

/** A class in the SDK: the app overrides what it needs. */
public class SplashAdListener2 {
    public void onAdError(AdError adError) {
    }

    public void onAdShow() {
    }

    public void onAdExposure() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdSkip() {
    }

    public void onAdTick(long millisUntilFinished) {
    }
}
