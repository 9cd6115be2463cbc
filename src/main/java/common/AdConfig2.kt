package common

/**
 * The app's ad slots: each slot's ad id, position id and the module ad type that serves it.
 */
object AdConfig2 {
    /** One ad slot. [adType] picks the module class in sdk.AdSdk. */
    class AdSlot(val adId: Int, val posId: String, val adType: Int)

    /** Native / banner ad placed into an overlay's container (GroMore banner, type 1070). */
    private val native = AdSlot(1, "native_feed", 1070)

    /** Rewarded video (GroMore reward; config types above 10000 report type / 10). */
    private val reward = AdSlot(2, "reward_video", 10231)

    fun interstitial(): AdSlot = native

    fun get(): AdSlot = reward
}
