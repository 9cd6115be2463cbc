/* Stand-in for the JH aggregation ad SDK (com.analytics.sdk): called members only, for builds and tests without the network SDK. */
package com.analytics.sdk.client;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.analytics.sdk.client.splash.SplashAdListener2;
import com.analytics.sdk.client.video.RewardAdController;
import com.analytics.sdk.client.video.RewardVideoAdListener3;

/**
 * A splash load fills the container and counts down 5 s (ticks, then dismiss; its "跳过" child skips);
 * a reward load answers loaded and cached with a controller that plays the video.
 */
public class AdRequest {
    private static final long SPLASH_MILLIS = 5000;
    private final Activity activity;
    private String codeId;
    private ViewGroup container;
    private boolean recycled;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdRequest(Activity activity) {
        this.activity = activity;
    }

    public void loadSplashAd(final SplashAdListener2 listener) {
        if (codeId == null || codeId.isEmpty() || container == null) {
            listener.onAdError(new AdError(50001, "no code id or container"));
            return;
        }
        final FrameLayout view = new FrameLayout(activity);
        TextView skip = new TextView(activity);
        skip.setText("跳过");
        view.addView(skip);
        container.addView(view);
        listener.onAdShow();
        listener.onAdExposure();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        });
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        };
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacksAndMessages(null);
                listener.onAdSkip();
            }
        });
        for (long left = SPLASH_MILLIS; left > 0; left -= 1000) {
            final long millis = left;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onAdTick(millis);
                }
            }, SPLASH_MILLIS - left);
        }
        handler.postDelayed(dismiss, SPLASH_MILLIS);
    }

    public void loadRewardVideoAd(final RewardVideoAdListener3 listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (codeId == null || codeId.isEmpty()) {
                    listener.onAdError(new AdError(50001, "no code id"));
                    return;
                }
                RewardAdController controller = new RewardAdController(listener);
                listener.onAdLoaded(controller);
                listener.onVideoCached(controller);
            }
        });
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        recycled = true;
        handler.removeCallbacksAndMessages(null);
    }

    public static class Builder {
        private final AdRequest request;

        public Builder(Activity activity) {
            request = new AdRequest(activity);
        }

        public Builder setCodeId(String codeId) {
            request.codeId = codeId;
            return this;
        }

        public Builder setAdContainer(ViewGroup container) {
            request.container = container;
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public Builder setRewardAmount(int amount) {
            return this;
        }

        public Builder setOnlyLoadData(boolean onlyLoadData) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
