package com.meltezo.adsdkgroup.model;

import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.SdkHit;

import callback.DislikeListener;

/**
 * Common state of a native / banner ad: its request, the network ad, the listeners and the time it
 * was made (for cache expiry).
 */
public abstract class CAdBase<T> implements CAdData<T> {
    public BaseAdRequestConfig config;
    public T adEntity;
    public EventListener eventListener;
    public DislikeListener dislikeListener;
    public boolean isCache;
    private final long createTime = System.currentTimeMillis();

    @Override
    public BaseAdRequestConfig getConfig() {
        return config;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public void setCache(boolean cache) {
        isCache = cache;
    }

    @Override
    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /** The hit without a network rit id. */
    @Override
    public void hit(String action) {
        SdkHit.hit(action, config.getRequestPosid(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(),
                false, config.isDefaultAd(), config.getAdType(), "");
    }

    @Override
    public void renderTemplate(ViewGroup container) {
        hit(isCache ? "render_cache" : "render");
    }

    @Override
    public void setDislikeListener(DislikeListener listener) {
        dislikeListener = listener;
    }

    @Override
    public void destroy() {
        eventListener = null;
        dislikeListener = null;
    }
}
