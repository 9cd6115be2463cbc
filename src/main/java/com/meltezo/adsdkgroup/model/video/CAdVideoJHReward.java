/*
 * Loads and shows a rewarded video through the com.analytics.sdk client. The constructor keeps the
 * callback and activity and then requests the ad with setOnlyLoadData(true). The
 * RewardAdController arrives only in onAdLoaded, which stores it as adEntity. Until then adEntity
 * is null and showAd does nothing. The listener forwards load results to adCallBack and playback
 * events to rewardVideoAdListener, reports hits, and sets isClick on a click. getAdType derives
 * the type from the config.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.video.RewardAdController;
import com.analytics.sdk.client.video.RewardVideoAdListener3;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import sdk.AdSdk;

import callback.AdCallBack;

public class CAdVideoJHReward extends CAdVideoBase<RewardAdController> {

    public AdCallBack adCallBack;
    public Activity activity;

    public CAdVideoJHReward(Activity act, BaseAdRequestConfig config, AdCallBack callBack) {
        super(null, config);
        this.adCallBack = callBack;
        this.activity = act;
        loadAd();
    }

    @Override
    public int getAdType() {
        // Types above 10000 lose their last digit through integer division: 12345 gives 1234. A
        // value of 10000 or less, such as 9000, is returned unchanged.
        if(config.getAdType()>10000) {
            return config.getAdType() / 10;
        }else{
            return config.getAdType();
        }
    }

    @Override
    public void loadAd() {
        // Stays "" when no user property is available; otherwise the user id is turned into a
        // String.
        String id = "";
        if (AdSdk.getInstance().getUserProperty() != null)
            id = AdSdk.getInstance().getUserProperty().getUserid() + "";
        new AdRequest.Builder(activity)
                .setCodeId(config.getPosId())
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(100)   //奖励的数量
                .setOnlyLoadData(true)
                .setUserID(id)
                .build()
                .loadRewardVideoAd(new RewardVideoAdListener3() {
                    @Override
                    public void onAdLoaded(RewardAdController rewardVideoController) {
                        // The controller is stored before the hit and onAdLoad, so a caller that
                        // shows the ad from onAdLoad finds it in place.
                        adEntity = rewardVideoController;
                        hit("req_success_sdk", false);
                        if (adCallBack != null)
                            adCallBack.onAdLoad(CAdVideoJHReward.this);
                    }

                    @Override
                    public View getSkipView(Activity activity) {
                        // Supplies no skip view of its own.
                        return null;
                    }

                    @Override
                    public void onAdShow() {
                        if (rewardVideoAdListener != null)
                            rewardVideoAdListener.onAdShow();
                        // Exposure is counted here; onAdExposure below is empty, so no second
                        // exposure hit is sent.
                        hit("exposure", false);
                    }

                    @Override
                    public void onAdExposure() {

                    }

                    @Override
                    public void onReward() {
                        // A reward is forwarded without any hit.
                        if (rewardVideoAdListener != null)
                            rewardVideoAdListener.onReward();
                    }

                    @Override
                    public void onVideoCached(RewardAdController rewardVideoController) {

                    }

                    @Override
                    public void onAdVideoCompleted() {
                        if (rewardVideoAdListener != null)
                            rewardVideoAdListener.onVideoComplete();
                        hit("video_end", false);
                    }

                    @Override
                    public void onAdDismissed() {
                        if (rewardVideoAdListener != null)
                            rewardVideoAdListener.onAdClose();
                        hit("close", false);
                    }

                    @Override
                    public void onAdClicked() {
                        if (rewardVideoAdListener != null)
                            rewardVideoAdListener.onAdClick(null);
                        hit("click", false);
                        // The inherited isClick flag is set after the click hit is sent.
                        isClick = true;
                    }

                    @Override
                    public void onAdError(AdError error) {
                        // After a failure adEntity stays null, so a later showAd does nothing.
                        if (adCallBack != null)
                            adCallBack.onAdFail(error.getErrorMessage());
                    }
                });
    }

    @Override
    public void showAd(Fragment fragment) {
        // A null fragment, or one with no activity, is ignored.
        if (fragment != null && fragment.getActivity() != null) {
            showAd(fragment.getActivity());
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing if onAdLoaded has not run yet.
        if (adEntity!=null)
            adEntity.showAd(activity);
    }

    @Override
    public int getRenderType() {
        return 1;
    }
}
