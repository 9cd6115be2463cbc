/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

/** A load builds the banner view in the slot's size; it reports show when attached, click and close (close button). */
public class TTBannerViewAd {
    private final Activity activity;
    private final String adUnitId;
    private boolean allowClose;
    private TTAdBannerListener listener;
    private FrameLayout bannerView;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * Does nothing here; in GroMore it sets the interval, in seconds, at which a shown banner
     * rotates to a new ad.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
        allowClose = allow;
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(final AdSlot slot, final TTAdBannerLoadCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callBack.onAdFailedToLoad(new AdError(40006, "code id is empty"));
                    return;
                }
                bannerView = buildView(slot);
                callBack.onAdLoaded();
            }
        });
    }

    private FrameLayout buildView(AdSlot slot) {
        final FrameLayout view = new FrameLayout(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (slot.width * density), (int) (slot.height * density)));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked();
            }
        });
        if (allowClose) {
            TextView close = new TextView(activity);
            close.setText("X");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                    if (listener != null) listener.onAdClosed();
                }
            });
            view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        return view;
    }

    public View getBannerView() {
        return bannerView;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    /**
     * This only drops the view and listener, so an attached banner stays in its parent; GroMore's
     * destroy also releases the loaded ad.
     */
    public void destroy() {
        bannerView = null;
        listener = null;
    }
}
