/*
 * Loads and shows a rewarded express video through the com.qq.e SDK. The constructor keeps the
 * activity and callback and then calls loadAd, so creating an instance starts the request. loadAd
 * builds the SDK ad with a listener, attaches server-side verification options and calls loadAD.
 * The listener sends the load result to callBack. Playback events go to rewardVideoAdListener when
 * one is set, each with a matching hit. Both showAd overloads ignore their argument and call
 * showAD(null).
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;

import sdk.AdSdk;

import callback.AdCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CAdVideoGdtReward2 extends CAdVideoBase<ExpressRewardVideoAD> {
    public AdCallBack<CAdVideoData> callBack;
    public Activity activity;

    public CAdVideoGdtReward2(Activity act, BaseAdRequestConfig config, AdCallBack<CAdVideoData> callBack) {
        // Passes a null entity, because loadAd creates the ExpressRewardVideoAD and assigns it to
        // adEntity.
        super(null, config);
        this.activity = act;
        // Both fields must be set before loadAd runs: it reads activity directly and uses callBack
        // from its listener.
        this.callBack = callBack;
        loadAd();
    }

    @Override
    public void loadAd() {
        adEntity = new ExpressRewardVideoAD(activity, config.getPosId(), new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                // Reports the success hit before callBack.onAdLoad, so it is sent even if the
                // callback throws.
                hit("req_success_sdk", false);
                callBack.onAdLoad(CAdVideoGdtReward2.this);
            }

            @Override
            public void onError(AdError adError) {
                // A load error goes only to callBack, with no hit.
                callBack.onAdFail(adError.getErrorMsg());
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onShow() {
                // Playback events are forwarded only when a listener has been set. They are
                // dropped otherwise.
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onAdShow();
            }

            @Override
            public void onExpose() {
                // Exposure is reported here through hitShow, not from onShow.
                hitShow("");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward map is not read; the listener only learns that a reward happened.
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onReward();
            }

            @Override
            public void onClick() {
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onAdClick(null);
                hit("click", false);
            }

            @Override
            public void onVideoComplete() {
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onVideoComplete();
                hit("video_end", false);
            }

            @Override
            public void onClose() {
                if (rewardVideoAdListener != null)
                    rewardVideoAdListener.onAdClose();
                hit("close", false);
            }
        });
        // When there is no user property, this stays an empty object, so the custom data becomes
        // "{}".
        JSONObject jsonObject = new JSONObject();
        UserProperty userProperty = AdSdk.getInstance().getUserProperty();
        if (userProperty != null) {
            try {
                jsonObject.put("appId", AdSdk.getInstance().getAppId());
                jsonObject.put("userId", userProperty.getUserid());
                jsonObject.put("deviceId", userProperty.getDevice_id());
                jsonObject.put("adId", config.getAdid());
                jsonObject.put("os", "android");
                jsonObject.put("channel", userProperty.getActiveChannel());
            } catch (JSONException e) {
                // If a put throws, the fields added before it stay, and the load still goes ahead.
                e.printStackTrace();
            }

        }
        // The user id falls back to "" when there is no user property; + "" turns the id into a
        // String.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(userProperty != null ? userProperty.getUserid() + "" : "")
                .setCustomData(jsonObject.toString())
                .build();
        // The options are set before loadAD so they apply to this request.
        adEntity.setServerSideVerificationOptions(options);
        adEntity.loadAD();
    }

    @Override
    public void showAd(Fragment fragment) {
        // adEntity is set synchronously during construction, so it exists here, but this code does
        // not check whether loading has finished.
        adEntity.showAD(null);
    }

    @Override
    public int getAdType() {
        return AdSdk.TYPE_GDT_REWARD;
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public void showAd(Activity act) {
        adEntity.showAD(null);
    }
}
