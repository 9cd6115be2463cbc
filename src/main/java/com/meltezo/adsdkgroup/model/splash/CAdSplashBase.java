package com.meltezo.adsdkgroup.model.splash;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.SdkHit;

/**
 * Common state of a splash ad: its request, the network ad and the listener.
 */
public abstract class CAdSplashBase<T> implements CAdSplashData {
    public BaseAdRequestConfig config;
    public T adEntity;
    public SplashAdListener splashAdListener;

    public CAdSplashBase(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    public CAdSplashBase(BaseAdRequestConfig config) {
        this(null, config);
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashAdListener = listener;
    }

    /** The hit without a network rit id. */
    public void hit(String action, boolean timeout) {
        SdkHit.hit(action, config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(),
                timeout, config.isDefaultAd(), config.getAdType(), "");
    }
}
