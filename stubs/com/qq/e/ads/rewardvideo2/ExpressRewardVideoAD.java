/* Stand-in for the Tencent GDT ad SDK (com.qq.e): called members only, for builds and tests without the network SDK. */
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/** A load answers loaded and cached; a show plays through: show, expose, reward (with the SSV data), complete, close. */
public class ExpressRewardVideoAD {
    private final String posId;
    private final ExpressRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ServerSideVerificationOptions options;
    private boolean loaded;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (posId == null || posId.isEmpty()) {
                    listener.onError(new AdError(4001, "posId is empty"));
                    return;
                }
                loaded = true;
                listener.onAdLoaded();
                listener.onVideoCached();
            }
        });
    }

    public void showAD(Activity activity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    listener.onError(new AdError(4014, "ad not loaded"));
                    return;
                }
                listener.onShow();
                listener.onExpose();
                Map<String, Object> reward = new HashMap<>();
                if (options != null) {
                    reward.put("transId", options.userId + ":" + posId);
                    reward.put("customData", options.customData);
                }
                // Every callback from onShow to onClose fires back to back in one main-thread
                // pass, with no video played, and onClick never fires. The real SDK spreads these
                // over actual playback and the user's own taps.
                listener.onReward(reward);
                listener.onVideoComplete();
                listener.onClose();
            }
        });
    }
}
