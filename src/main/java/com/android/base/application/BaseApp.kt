/*
 * Keeps the running Application in a static field reachable through instance() and starts battery
 * tracking before the subclass hooks run, so the rest of the app can reach both the application
 * and the battery state without passing a context around.
 */
package com.android.base.application

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.android.base.broadcast.BatteryReceiver

/**
 * Application base: onCreate runs initEnv, then onInit.
 */
abstract class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so instance() already works inside initEnv, onInit and any later receiver
        // callback; as a lateinit field, reading it before onCreate throws.
        app = this
        // The battery state is sticky: registering answers at once with the last broadcast.
        val battery = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // On Android 13 and later the flag overload registers the receiver as not exported; older
        // releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(BatteryReceiver(), battery, RECEIVER_NOT_EXPORTED)
        else registerReceiver(BatteryReceiver(), battery)
        // initEnv always finishes before onInit starts.
        initEnv()
        onInit()
    }

    abstract fun initEnv()

    abstract fun onInit()

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun onLogout() {}

    abstract fun getApplicationId(): String

    abstract fun buglyAppId(): String

    abstract fun isDebug(): Boolean

    companion object {
        private lateinit var app: BaseApp

        @JvmStatic
        fun instance(): BaseApp = app
    }
}
