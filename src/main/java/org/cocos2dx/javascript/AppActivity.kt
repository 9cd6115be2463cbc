package org.cocos2dx.javascript

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import ad.AdController
import app.ads.AdManager
import com.bravatro.youxiandejiaqi.game.activity.CheckActivity
import common.AdConfig2
import env.CheckSwitch
import io.reactivex.disposables.CompositeDisposable
import org.cocos2dx.javascript.bridge.GAME_RELOAD
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.cocos2dx.javascript.imp.AdImp
import org.cocos2dx.lib.Cocos2dxActivity
import screen.AdSize

/**
 * The game host: the Cocos view, with a container above it for screens and overlays and the ad slots.
 * In review mode (CheckSwitch) it opens CheckActivity instead.
 */
class AppActivity : Cocos2dxActivity(), AdImp {

    val disposable = CompositeDisposable()

    private lateinit var container: FrameLayout
    private lateinit var adLayer: FrameLayout

    private var banner: AdController? = null
    private var staticAd: AdController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (CheckSwitch.instance.isEnabled()) {
            startActivity(Intent(this, CheckActivity::class.java))
            finish()
            return
        }
        AppActivityObserver.onCreated(this)
        adLayer = FrameLayout(this)
        mFrameLayout.addView(adLayer, FrameLayout.LayoutParams(MATCH, MATCH))
        container = FrameLayout(this).apply { id = CONTAINER_ID }
        mFrameLayout.addView(container, FrameLayout.LayoutParams(MATCH, MATCH))
    }

    /** Shows [fragment] above the game. */
    fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(CONTAINER_ID, fragment).commitAllowingStateLoss()
    }

    /** Tells the script to reload the game. */
    fun callGameReload() {
        NativeCallCocosBridge.CallbackFunction(GAME_RELOAD).callSuccess()
    }

    override fun onBackPressed() {
        val top = supportFragmentManager.fragments.lastOrNull { it.id == CONTAINER_ID }
        if (top != null) supportFragmentManager.beginTransaction().remove(top).commitAllowingStateLoss()
        else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        AdManager.flush()
    }

    override fun showBannerAd() {
        banner?.destroy()
        val slot = slot(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, WRAP, WRAP)
        banner = AdController.create(this, "banner", 0, slot, AdConfig2.interstitial(), AdSize.width(), AdSize.height())
        banner?.load()
    }

    override fun showStaticAd(width: Int, height: Int, page: String) {
        closeStaticAd()
        val slot = slot(Gravity.CENTER, width, height)
        staticAd = AdController.create(this, page, 0, slot, AdConfig2.interstitial(), width, height).also { it.load() }
    }

    override fun closeStaticAd() {
        staticAd?.let {
            it.destroy()
            adLayer.removeView(it.target())
        }
        staticAd = null
    }

    /**
     * An insert ad shows when [showNow] or when AdManager's skip policy allows it; otherwise the skip is counted.
     * One asked for while the game is not in front waits in AdManager until onResume.
     */
    override fun showInsertAd(showNow: Boolean) {
        if (!showNow && !AdManager.shouldShowInsertAd()) {
            AdManager.incrementInsertSkip()
            return
        }
        AdManager.resetInsertSkip()
        val slot = slot(Gravity.CENTER, WRAP, WRAP)
        val insert = AdController.create(this, "insert", 0, slot, AdConfig2.interstitial(), AdSize.width(), AdSize.height())
        // A failed load or a closed ad gives its slot back.
        insert.setErrorCallback { adLayer.removeView(slot) }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) insert.load() else AdManager.addInsert(insert)
    }

    private fun slot(gravity: Int, width: Int, height: Int): FrameLayout =
        FrameLayout(this).also { adLayer.addView(it, FrameLayout.LayoutParams(width, height, gravity)) }

    override fun onDestroy() {
        AppActivityObserver.onDestroyed(this)
        disposable.dispose()
        banner?.destroy()
        staticAd?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

        /** The container screens and overlays are opened in. */
        @JvmField
        val CONTAINER_ID = android.view.View.generateViewId()
    }
}
