/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api.splash;

public interface TTSplashAdListener {
    void onAdDismiss();

    void onAdClicked();

    void onAdShow();

    void onAdSkip();
}
