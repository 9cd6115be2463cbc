/* Stand-in for the Tuia (com.lechuan.midunovel) buoy ad SDK: called members only, for builds and tests without the network SDK. */
package com.lechuan.midunovel.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A load with a key/secret and a slot id answers received and exposure; a click on the view reports the click. */
public class FoxWallView extends FrameLayout {
    private String appKey;
    private String appSecret;
    private FoxListener listener;

    public FoxWallView(Context context, int style) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClick();
            }
        });
    }

    public void setConfigInfo(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setAdListener(FoxListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId) {
        if (listener == null) {
            return;
        }
        if (appKey == null || appSecret == null || slotId <= 0) {
            listener.onFailedToReceiveAd();
            return;
        }
        listener.onReceiveAd();
        listener.onAdExposure();
    }
}
