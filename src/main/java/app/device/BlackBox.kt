package app.device

import cn.tongdun.android.shell.FMAgent
import com.android.base.application.BaseApp

/**
 * The device fingerprint ("black box") sent with the WeChat login.
 */
object BlackBox {
    @JvmStatic
    val value: String? get() = FMAgent.onEvent(BaseApp.instance())
}
