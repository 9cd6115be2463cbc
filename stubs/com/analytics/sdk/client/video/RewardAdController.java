/* Stand-in for the JH aggregation ad SDK (com.analytics.sdk): called members only, for builds and tests without the network SDK. */
package com.analytics.sdk.client.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A show plays through: show, exposure, reward, complete, dismiss. */
public class RewardAdController {
    private final RewardVideoAdListener3 listener;

    public RewardAdController(RewardVideoAdListener3 listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onAdExposure();
                listener.onReward();
                listener.onAdVideoCompleted();
                listener.onAdDismissed();
            }
        });
    }
}
