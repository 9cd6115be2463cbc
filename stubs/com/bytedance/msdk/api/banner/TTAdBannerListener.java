/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api.banner;

public interface TTAdBannerListener {
    void onAdLeftApplication();

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void onAdShow();
}
