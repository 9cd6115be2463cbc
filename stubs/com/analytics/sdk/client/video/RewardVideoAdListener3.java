/* Stand-in for the JH aggregation ad SDK (com.analytics.sdk): called members only, for builds and tests without the network SDK. */
package com.analytics.sdk.client.video;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdError;

public interface RewardVideoAdListener3 {
    void onAdLoaded(RewardAdController controller);

    void onVideoCached(RewardAdController controller);

    View getSkipView(Activity activity);

    void onAdShow();

    void onAdExposure();

    void onReward();

    void onAdVideoCompleted();

    void onAdDismissed();

    void onAdClicked();

    void onAdError(AdError adError);
}
