/*
 * Loads and shows a rewarded video through the com.bytedance.msdk mediation SDK. Construction sets
 * the PrefStore flag "isTtMDefault" to false, then loads at once if the mediation config is ready.
 * Otherwise it waits for a callback that unregisters itself and then loads. A failed load sets the
 * flag to true and reports through adCallBack; a successful load hands this instance to
 * adCallBack. Hits include the network rit id once adEntity exists. Each showAd attaches a fresh
 * listener that forwards playback events and reports hits.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.SdkHit;

import sdk.AdSdk;

import callback.AdCallBack;

import util.Logger;
import utils.PrefStore;

public class CAdVideoTTJHReward extends CAdVideoBase<TTRewardAd> {

    public AdCallBack adCallBack;
    public Activity activity;

    public CAdVideoTTJHReward(Activity act, BaseAdRequestConfig config, AdCallBack callBack) {
        super(null, config);
        this.adCallBack = callBack;
        this.activity = act;
        // Reset on every construction, so a true left by an earlier failed load is cleared before
        // this load can set it again.
        PrefStore.getInstance().put("isTtMDefault", false);
        loadAdWithCallback();
    }

    // Loads right away if the mediation config is ready, otherwise waits for it
    private void loadAdWithCallback() {
        // Either branch ends in loadAd; the second waits until the SDK reports that its config has
        // loaded.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Field initializers run before the constructor body, so this callback already exists when the
     * constructor calls loadAdWithCallback.
     */
    public TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Registered once per ad; dropped once answered, so the SDK keeps no hold on this ad.
            TTMediationAdSdk.unregisterConfigCallback(this);
            loadAd();
        }
    };

    @Override
    public int getAdType() {
        // Same derivation as in the other classes: 12345 becomes 1234, while 10000 or less is
        // returned unchanged.
        if(config.getAdType()>10000) {
            return config.getAdType() / 10;
        }else{
            return config.getAdType();
        }
    }

    @Override
    public void hit(String status, boolean timeout) {
        // loadAd assigns adEntity before it starts the request, so hits from the load callbacks
        // already carry getAdNetworkRitId. Only hits sent before loadAd fall back to the base hit.
        if (adEntity!=null) {
            SdkHit.hit(status, config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(), timeout, config.isDefaultAd(), config.getAdType(),adEntity.getAdNetworkRitId());
        } else {
            super.hit(status, timeout);
        }
    }

    @Override
    public void loadAd() {
        // The timing marks for start, load and cache are logged at error level with millisecond
        // timestamps.
        Log.e("loadTime", "event sdk load start:" + System.currentTimeMillis());
        // Each call creates a new TTRewardAd and replaces any previous one.
        adEntity = new TTRewardAd(activity, config.getPosId());
        // The user id falls back to "" when there is no user property.
        AdSlot adSlot = new AdSlot.Builder()
                .setSupportDeepLink(true)
                .setAdStyleType(2)
                .setUserID(AdSdk.getInstance().getUserProperty() != null ? AdSdk.getInstance().getUserProperty().getUserid() + "" : "")
                .setOrientation(1)
                .build();

        adEntity.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                // The failure is recorded with its code and message. The flag is set before
                // onAdFail, so the callback already sees it as true.
                hitCustom("error", "m video fail code:" + error.code + ",msg:" + error.message);
                PrefStore.getInstance().put("isTtMDefault",true);
                adCallBack.onAdFail("tt jh fail :" + error.toString());
            }

            @Override
            public void onRewardVideoAdLoad() {
                Log.e("loadTime", "event sdk load videoAdLoad:" + System.currentTimeMillis());
                // The success hit is sent before the instance is handed to adCallBack.
                hit("req_success_sdk", false);
                adCallBack.onAdLoad(CAdVideoTTJHReward.this);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("loadTime", "event sdk load videoCached:" + System.currentTimeMillis());
            }
        });
    }

    @Override
    public void showAd(Fragment fragment) {
        if (fragment != null && fragment.getActivity() != null) {
            showAd(fragment.getActivity());
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The if covers the whole showRewardAd call, so nothing is shown or reported while
        // adEntity is null.
        if (adEntity!=null)
        adEntity.showRewardAd(activity, new TTRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Logger.log("adSdk **** 视频曝光: " + config.getAdType());
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdShow();
                }
                // A single show sends two hits, exposure and video_start.
                hit("exposure", false);
                hit("video_start", false);
            }

            @Override
            public void onVideoError() {
                // A video error is only reported as a hit; the listener is not told.
                hit("error", false);
            }

            @Override
            public void onRewardClick() {
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onAdClick(null);
                hit("click", false);
            }

            @Override
            public void onVideoComplete() {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onVideoComplete();
                }
                hit("video_end", false);
            }

            @Override
            public void onRewardedAdClosed() {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClose();
                }
                hit("close", false);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The RewardItem is not read; only the fact of the reward is forwarded.
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onReward();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (rewardVideoAdListener != null) {
                    // A skip is forwarded first and then reported as a "skip" hit.
                    rewardVideoAdListener.onSkippedVideo();
                }
                hit("skip", false);
            }
        });
    }

    @Override
    public int getRenderType() {
        return 1;
    }
}
