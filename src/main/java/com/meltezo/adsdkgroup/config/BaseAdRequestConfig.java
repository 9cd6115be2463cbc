/*
 * Describes one ad request and feeds the shared fields of every SdkHit call. Fields are set
 * through Builder, and any setter not called leaves 0 or null. Only adPage can change after
 * building.
 */
package com.meltezo.adsdkgroup.config;

import utils.PrefStore;

/**
 * One ad request: which ad (id, type, network position id), for which page, in which size.
 */
public class BaseAdRequestConfig {
    private int adid;
    private int adType;
    /**
     * The network's position id, kept as a string; the numeric requestPosid is what hits report as
     * "adpos".
     */
    private String posId;
    private String adPage;
    private int adWidth;
    private int adHeight;
    private int requestPosid;
    /**
     * Reported as "position" in hits.
     */
    private int hitAdPosition;

    public int getAdid() {
        return adid;
    }

    public int getAdType() {
        return adType;
    }

    public String getPosId() {
        return posId;
    }

    public String getAdPage() {
        return adPage;
    }

    public void setAdPage(String adPage) {
        this.adPage = adPage;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getRequestPosid() {
        return requestPosid;
    }

    public int getHitAdPosition() {
        return hitAdPosition;
    }

    /** True when the last GroMore load failed and the default ad stands in ("isTtMDefault"). */
    public boolean isDefaultAd() {
        // PrefStore is read on every call, so each hit carries the flag as it is at that moment. A
        // missing or non-Boolean value counts as false.
        return Boolean.TRUE.equals(PrefStore.getInstance().get("isTtMDefault"));
    }

    public static class Builder {
        /**
         * build() returns this same instance, so setters called after build still change it, and
         * two builds share one object.
         */
        private final BaseAdRequestConfig config = new BaseAdRequestConfig();

        public Builder setAdId(int adId) {
            config.adid = adId;
            return this;
        }

        public Builder setAdType(int adType) {
            config.adType = adType;
            return this;
        }

        public Builder setPositionId(String posId) {
            config.posId = posId;
            return this;
        }

        public Builder setAdPage(String adPage) {
            config.adPage = adPage;
            return this;
        }

        public Builder setAdWidth(int width) {
            config.adWidth = width;
            return this;
        }

        public Builder setAdHeight(int height) {
            config.adHeight = height;
            return this;
        }

        public Builder setRequestPosid(int requestPosid) {
            config.requestPosid = requestPosid;
            return this;
        }

        public Builder setHitAdPosition(int position) {
            config.hitAdPosition = position;
            return this;
        }

        public BaseAdRequestConfig build() {
            return config;
        }
    }
}
