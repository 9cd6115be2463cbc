package org.cocos2dx.javascript.imp

/**
 * showStaticAd takes a width, a height and a page name. closeStaticAd takes nothing.
 */
interface AdImp {
    // 展示Banner 广告
    fun showBannerAd()

    // 展示静态广告
    fun showStaticAd(width: Int, height: Int, page: String)

    // 关闭静态广告
    fun closeStaticAd()

    // 展示插屏广告，showNow 表示是否立即展示
    fun showInsertAd(showNow: Boolean)
}
