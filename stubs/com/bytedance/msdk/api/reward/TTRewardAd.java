/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

/** A load answers loaded and cached; a show plays through: show, reward, complete, close. */
public class TTRewardAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public TTRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The slot is ignored here; GroMore's load requests the ad with the slot's settings.
     */
    public void loadRewardAd(AdSlot slot, final TTRewardedAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onRewardVideoLoadFail(new AdError(40006, "code id is empty"));
                    return;
                }
                loaded = true;
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public void showRewardAd(Activity activity, final TTRewardedAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    listener.onVideoError();
                    return;
                }
                listener.onRewardedAdShow();
                // The reward is always verified here, unlike GroMore, where verification can come
                // back false.
                listener.onRewardVerify(new RewardItem(true));
                listener.onVideoComplete();
                listener.onRewardedAdClosed();
            }
        });
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }
}
