package restart

import android.content.Context
import android.content.Intent
import util.Logger

/**
 * Restarts the app: the launcher activity in a fresh task.
 */
object AppRestarter {

    @JvmStatic
    fun restart(ctx: Context, id: String) {
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName) ?: return
        Logger.log("AppRestarter", "restart $id")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ctx.startActivity(intent)
    }
}
