/*
 * Describes a loaded splash ad: renderSplash draws it into a container of the given activity, and
 * its events go to the SplashAdListener set through setSplashAdListener.
 */
package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A loaded splash ad.
 */
public interface CAdSplashData {
    /** Events of a rendered splash. */
    interface SplashAdListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdTimeOver();

        void onError(String msg);
    }

    int getAdType();

    void renderSplash(Activity activity, ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);
}
