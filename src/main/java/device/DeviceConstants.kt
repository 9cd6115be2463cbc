package device

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import com.android.base.application.BaseApp
import com.android.base.helper.Pref
import com.bun.miitmdid.core.MdidSdkHelper
import pkg.PkgModifyManager
import java.util.UUID

/**
 * Device and install identifiers sent with requests and events.
 */
object DeviceConstants {

    private val app get() = BaseApp.instance()

    @JvmStatic
    val channel: String? get() = PkgModifyManager.meta("CHANNEL")

    @JvmStatic
    val androidId: String?
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)

    /** No IMEI without a privileged permission: a name-based UUID of the android id stands in. */
    @JvmStatic
    val deviceId: String? get() = androidId?.let { UUID.nameUUIDFromBytes(it.toByteArray()).toString() }

    @JvmStatic
    val mac: String?
        @SuppressLint("HardwareIds")
        get() = (app.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo?.macAddress

    /** Read once from the OAID SDK and kept in Pref "oaid" (TrackEvent reads it there). */
    @JvmStatic
    val oaid: String?
        get() = Pref.getString("oaid")?.takeIf { it.isNotEmpty() }
            ?: MdidSdkHelper.getOAID(app)?.also { Pref.edit().putString("oaid", it).apply() }

    @JvmStatic
    val appVersion: String? get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName
}
