package com.meltezo.adsdkgroup.hit;

/**
 * The ad module's ad events ("AdData") and app clicks.
 */
public class SdkHit {
    private static final String AD_EVENT = "AdData";

    /** An ad event; ritId is the network's placement id, empty when unknown. */
    public static void hit(String action, int reqPosid, int adId, String page, int hitAdPosition, boolean timeout,
                           boolean isDefault, int adType, String ritId) {
        base(action, reqPosid, adId, page, hitAdPosition, timeout, isDefault).put("ad_type", adType)
                .put("rit_id", ritId).send();
    }

    /** An ad event of the cache, which has no network ad. */
    public static void hit(String action, int reqPosid, int adId, String page, int hitAdPosition, boolean timeout,
                           boolean isDefault, boolean isCache, int adType) {
        base(action, reqPosid, adId, page, hitAdPosition, timeout, isDefault).put("is_cache", isCache)
                .put("ad_type", adType).send();
    }

    public static void appClick(String page, String name) {
        HitProperty.hit("AppClick").put("page", page).put("element_name", name).send();
    }

    private static HitProperty base(String action, int reqPosid, int adId, String page, int hitAdPosition,
                                    boolean timeout, boolean isDefault) {
        return HitProperty.hit(AD_EVENT).put("ad_action", action).put("adpos", reqPosid).put("ad_id", adId)
                .put("page", page).put("position", hitAdPosition).put("timeout", timeout).put("is_default", isDefault);
    }
}
