/*
 * Shows short toasts from any thread by posting to a main-looper handler, skipping null or empty
 * messages.
 */
package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.android.base.application.BaseApp

object ToastUtils {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(msg: CharSequence?) {
        if (StringUtils.isEmpty(msg)) return
        main.post { Toast.makeText(BaseApp.instance(), msg, Toast.LENGTH_SHORT).show() }
    }
}
