package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.android.base.application.BaseApp

object ClipboardUtils {
    /** Puts [text] on the system clipboard as plain text. */
    @JvmStatic
    fun copy(text: String?) {
        val cm = BaseApp.instance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
