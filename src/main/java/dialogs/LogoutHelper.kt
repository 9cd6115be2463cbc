/*
 * Shows a modal logout confirmation on a live activity; the cancel button only dismisses it.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog

/** The logout confirm dialog: [onConfirm] runs only on 确定. */
object LogoutHelper {
    @JvmStatic
    fun logout(activity: Activity?, onConfirm: () -> Unit) {
        // A null or finishing activity shows no dialog, and the action is never run.
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage("确定要退出登录吗？")
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .setNegativeButton("取消", null)
            .show()
    }
}
