package com.bravatro.youxiandejiaqi.game.screens

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import org.cocos2dx.javascript.GameHost
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Taps [v] as a user would and lets the main thread run. */
fun GameHost.click(v: View) {
    v.performClick()
    idle()
}

/** The latest toast once one with [text] is shown (or the latest at the time-out). */
fun GameHost.toast(text: String): String? {
    idleUntil { ShadowToast.getTextOfLatestToast() == text }
    return ShadowToast.getTextOfLatestToast()
}

fun clipboard(): String? =
    (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

/** The laid-out row [position] of [rv], once the adapter has that many rows. */
fun GameHost.row(rv: RecyclerView, position: Int): View {
    idleUntil { (rv.adapter?.itemCount ?: 0) > position }
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The single value of a server call, run as the app runs it. */
fun <T> GameHost.await(observable: Observable<T>): T {
    var value: T? = null
    observable.subscribe { value = it }
    idleUntil { value != null }
    return value!!
}

/** The top page in the game host, as [T]. */
inline fun <reified T> GameHost.page(): T {
    idleUntil { top() is T }
    return top() as T
}
