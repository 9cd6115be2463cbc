/* Stand-in for the Tuia (com.lechuan.midunovel) buoy ad SDK: called members only, for builds and tests without the network SDK. */
package com.lechuan.midunovel.view;

public interface FoxListener {
    void onReceiveAd();

    void onFailedToReceiveAd();

    void onLoadFailed();

    void onCloseClick();

    void onAdClick();

    void onAdExposure();

    void onAdActivityClose(String data);
}
