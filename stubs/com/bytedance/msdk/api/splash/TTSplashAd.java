/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

/** A shown splash reports show, then dismiss after 5 s; its view reports clicks, its "跳过" child skips. */
public class TTSplashAd {
    private static final long SHOW_MILLIS = 5000;
    private final Activity activity;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TTSplashAdListener listener;
    private boolean loaded;

    public TTSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * The slot and timeoutMillis are ignored, and the load always succeeds for a non-empty id;
     * GroMore fails the load once the timeout passes.
     */
    public void loadAd(AdSlot slot, final TTSplashAdLoadCallback callback, int timeoutMillis) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onSplashAdLoadFail(new AdError(40006, "code id is empty"));
                    return;
                }
                loaded = true;
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(final ViewGroup container) {
        if (!loaded) {
            return;
        }
        final FrameLayout view = new FrameLayout(activity);
        TextView skip = new TextView(activity);
        skip.setText("跳过");
        view.addView(skip);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked();
            }
        });
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                container.removeView(view);
                if (listener != null) listener.onAdDismiss();
            }
        };
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(dismiss);
                container.removeView(view);
                if (listener != null) listener.onAdSkip();
            }
        });
        container.addView(view);
        if (listener != null) listener.onAdShow();
        handler.postDelayed(dismiss, SHOW_MILLIS);
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }
}
