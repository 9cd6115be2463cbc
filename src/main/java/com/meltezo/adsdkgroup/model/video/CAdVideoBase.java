package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.SdkHit;

import java.util.List;

/**
 * Common state of a rewarded video: its request, the network ad, the listener and whether it was
 * clicked.
 */
public abstract class CAdVideoBase<T> implements CAdVideoData {
    public BaseAdRequestConfig config;
    public T adEntity;
    public RewardVideoAdListener rewardVideoAdListener;
    public boolean isClick;

    public CAdVideoBase(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    @Override
    public void setRewardVideoAdListener(RewardVideoAdListener listener) {
        rewardVideoAdListener = listener;
    }

    /** Network videos carry no title or images. */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public List<String> getImgUrls() {
        return null;
    }

    @Override
    public void renderDraw(ViewGroup container) {
        hit("render", false);
    }

    @Override
    public void showAd(Activity activity) {
        hit("show", false);
    }

    /** The hit without a network rit id. */
    public void hit(String action, boolean timeout) {
        SdkHit.hit(action, config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(),
                timeout, config.isDefaultAd(), config.getAdType(), "");
    }

    /** The exposure hit. */
    public void hitShow(String ritId) {
        SdkHit.hit("exposure", config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(),
                false, config.isDefaultAd(), config.getAdType(), ritId);
    }

    /** A hit that carries a message, e.g. an error. */
    public void hitCustom(String action, String msg) {
        SdkHit.hit(action + ":" + msg, config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(),
                false, config.isDefaultAd(), config.getAdType(), "");
    }
}
