package util

import android.content.Context

/** The app's own package information. */
object ClientInfo {
    /** versionName of the installed package, "" without a context. */
    @JvmStatic
    fun getVersion(context: Context?): String {
        context ?: return ""
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
