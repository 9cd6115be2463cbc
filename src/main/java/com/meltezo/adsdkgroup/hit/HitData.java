/*
 * The body of an ad report posted by SdkLoaderAd.hitAd and serialized by Gson from its public
 * fields. The constructor fills every field.
 */
package com.meltezo.adsdkgroup.hit;

/**
 * An ad event reported to the game server (API ads).
 */
public class HitData {
    public String action;
    public int adId;
    public boolean timeout;
    /**
     * The numeric request position, beside the position in the page.
     */
    public int adPos;
    public String page;
    public int position;
    public boolean isDefault;
    public boolean isCache;

    public HitData(String action, int adId, boolean timeout, int adPos, String page, int position, boolean isDefault,
                   boolean isCache) {
        this.action = action;
        this.adId = adId;
        this.timeout = timeout;
        this.adPos = adPos;
        this.page = page;
        this.position = position;
        this.isDefault = isDefault;
        this.isCache = isCache;
    }
}
