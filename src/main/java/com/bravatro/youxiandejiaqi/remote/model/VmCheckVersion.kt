/*
 * The version-check result can show itself as an upgrade dialog. The force value decides whether
 * the dialog can be cancelled and whether a later button appears.
 */
package com.bravatro.youxiandejiaqi.remote.model

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri

/**
 * force: -1 = this version is current, 0 = optional upgrade, 1 = required upgrade.
 */
data class VmCheckVersion(
    val force: Int = -1,
    val version: String? = null,
    val content: String? = null,
    val downloadUrl: String? = null
) {
    /** Offers the download; a required upgrade cannot be dismissed. */
    fun renderUpgradeOverlay(activity: Activity?) {
        // A null or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing) return
        // For force 1 the dialog cannot be cancelled and has only the update button. Any other
        // force value, -1 included, also adds the later button. Update opens downloadUrl with
        // ACTION_VIEW.
        AlertDialog.Builder(activity)
            .setTitle("发现新版本 $version")
            .setMessage(content)
            .setCancelable(force != 1)
            .setPositiveButton("立即更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            }
            .apply { if (force != 1) setNegativeButton("以后再说", null) }
            .show()
    }
}
