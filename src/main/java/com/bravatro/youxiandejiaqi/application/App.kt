/*
 * Sets up the process-wide Application. onInit runs the startup chain: SDK setup, restoring the
 * saved User into the companion, the notification channel, optional Sensors analytics, the RxJava
 * error handler, a config fetch and foreground tracking. The companion holds the state other code
 * reads statically: the App instance set in attachBaseContext, the current user and a startup
 * state. Its init registers the default pull-to-refresh header and footer factories, and initEnv
 * picks the API environment from a stored preference.
 */
package com.bravatro.youxiandejiaqi.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.core.content.ContextCompat

import io.reactivex.functions.Consumer

import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bravatro.youxiandejiaqi.R
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.BezierRadarHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import app.network.ConfigApi
import app.observer.EmptyObserver

import config.UrlConfig

import env.ApiEnvironment
import env.CheckSwitch

import lifecycle.AppStateTracker

import pkg.PkgModifyManager

import restart.AppRestarter

import sdk.AdSdk

import util.StringUtils

import util.Logger
import util.SessionStore

/**
 * @description: Application
 */
class App : BaseApp() {

    /**
     * application 状态,1 前台，0 后台
     */
    var appState: Int? = 1

    /**
     * The RxJava error handler is installed before fetchConfig subscribes, and Glide's memory
     * category is set before foreground tracking is registered.
     */
    override fun onInit() {
        PkgModifyManager.metaData.get()
        AdSdk.getInstance().init(this)
        // Falls back to a fresh User with default fields when nothing was saved, so user is
        // non-null from here until onLogout clears it.
        App.user = User.restore()
        ensureNotificationChannel()

        // Sensors analytics is started here only while the check switch is off; when it is on,
        // this method never calls initWithoutCheck.
        if (!CheckSwitch.instance.isEnabled()) {
            initWithoutCheck()
        }

        // rxJava onErrorHandler
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(ErrorLogger)
        // This runs after setErrorHandler, so an error RxJava cannot deliver from this
        // subscription reaches ErrorLogger rather than the default handler.
        ConfigApi.fetchConfig().subscribe(EmptyObserver())

        // 降低 Glide 的内存缓存占用，需在图片加载之前调用
        Glide.get(this).setMemoryCategory(MemoryCategory.LOW)

        // application active
        registerActivityLifecycleCallbacks(AppStateTracker(object : AppStateTracker.Callback {
            // appState starts at 1 and then holds whatever state AppStateTracker last reported.
            override fun onForeground() {
                appState = 1
            }

            override fun onBackground() {
                appState = 0
            }
        }))
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so getInstance, the lazy bitmap and the drawable
        // can use instance during onInit; reading it before this line throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    // 初始化环境
    override fun initEnv() {
        // An empty stored value selects "production" for both UrlConfig and ApiEnvironment; a
        // stored "test", for example, is passed unchanged to both.
        val api = Pref.getString("apiEnv")

        if (StringUtils.isEmpty(api)) {
            UrlConfig.setApiEnv("production")
            /* 设置默认配置 */
            ApiEnvironment.instance.setEnv("production")
        } else {
            UrlConfig.setApiEnv(api)
            ApiEnvironment.instance.setEnv(api)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onLogout() {
        // logout
        App.user = null
    }

    override fun getApplicationId() = "com.bravatro.youxiandejiaqi"

    /**
     * Bugly
     */
    override fun buglyAppId(): String {
        return PkgModifyManager.get().buglyAppId()
    }

    /**
     * 确保存在通知通道
     */
    fun ensureNotificationChannel() {
        // Notification channels exist only from API 26, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                BaseApp.instance().getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager

            // The null check creates the channel only once; the same string serves as both its id
            // and its user-visible name.
            if (notificationManager.getNotificationChannel("dragon_notifycation") == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "dragon_notifycation", "dragon_notifycation",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
        }
    }

    /*sa*/
    fun initWithoutCheck() {
        // The server URL is read from UrlConfig at call time, and SDK logging is switched off.
        val option = SAConfigOptions(UrlConfig.sensorsUrl()).apply {
            enableLog(false)
        }
        SensorsDataAPI.sharedInstance(applicationContext, option)
    }

    override fun isDebug() = false

    companion object {

        ////////////////////////////////////////////////////////////////////////////////////////////////

        private lateinit var instance: App

        fun getInstance() = instance

        /**
         * Stays -1 until setStartupState is called; nothing in this class sets it.
         */
        private var startupState = -1

        fun setStartupState(startupState: Int) {
            this.startupState = startupState
        }

        fun getStartupState(): Int {
            return startupState
        }

        private var user: User? = null

        fun getCurrentUser(): User? {
            return user
        }

        fun getUser(): User? {
            return getCurrentUser()
        }

        /**
         * Null when no user is held or when that user has no id.
         */
        fun getUserId(): String? {
            return getUser()?.getUserId()
        }

        fun restartApp() {
            AppRestarter.restart(getInstance(), PkgModifyManager.get().buglyAppId())
        }

        /**
         * 微信是否未绑定
         */
        fun isWxUnbound(): Boolean {
            return StringUtils.isEmpty(getUser()?.getWxCode())
        }

        /**
         * 未获得提现权限
         */
        fun isRestricted(): Boolean {
            // Comparing with true makes a missing user count as not restricted.
            return getUser()?.isRestricted() == true
        }

        /**
         * Clears the user's session and its saved copy, drops the two day-of-year keys and empties
         * SessionStore; the user reference itself stays set here, and only onLogout nulls it.
         */
        fun logout() {
            getUser()?.logout()
            Pref.edit().remove("lbs_dayOfYear").apply()
            Pref.edit().remove("upload_apps_dayOfYear").apply()

            SessionStore.getInstance().clear()
        }

        const val useGlobalBg = false
        private val bitmap by lazy {
            val options = BitmapFactory.Options().apply {
                inSampleSize = 2
            }

            BitmapFactory.decodeResource(
                getInstance().resources,
                R.drawable.app_bg_main,
                options
            )
        }

        private val backgroundDrawable: Drawable?
                by lazy { ContextCompat.getDrawable(getInstance(), R.drawable.bg_official) }
        private var createTime = System.currentTimeMillis()

        // 全局的下拉刷新头与加载更多尾
        init {
            // A companion init runs when App's class is initialized, so layouts created afterwards
            // use these creators when they set no header or footer of their own.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(RadarHeaderFactory)
            SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterFactory)
        }
    }

    /**
     * Called for each layout that needs a default header; it also sets the layout's primary colors
     * to colorPrimary on white.
     */
    object RadarHeaderFactory : DefaultRefreshHeaderCreator {
        override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)
            return BezierRadarHeader(context)
        }
    }

    internal object FooterFactory : DefaultRefreshFooterCreator {
        override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)
            return BallPulseFooter(context)
        }
    }

    object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            // The fallback text covers only a null throwable; a throwable whose message is null
            // logs null.
            Logger.log("RxJava-ErrorHandler", if (t != null) t.message else "subscriber error")
        }
    }
}
