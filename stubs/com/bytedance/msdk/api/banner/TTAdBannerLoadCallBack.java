/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api.banner;

import com.bytedance.msdk.api.AdError;

public interface TTAdBannerLoadCallBack {
    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
