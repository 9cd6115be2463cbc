/*
 * A RecyclerView adapter with a single row layout. onBindViewHolder hands each holder and its item
 * to Callback.convert, which fills the row. The holder caches each view by id after its first
 * lookup.
 */
package com.android.base.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One-layout adapter: every row inflates [layoutRes] and is filled by the [Callback].
 */
open class BaseAdapter<T>(@LayoutRes private val layoutRes: Int, private val data: List<T>?) :
    RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>() {

    private var callback: Callback<T>? = null

    fun setCallback(callback: Callback<T>?) {
        this.callback = callback
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // A null list or a null item returns early, so a recycled row keeps its old content.
        val bean = data?.get(position) ?: return
        callback?.convert(holder, bean)
    }

    interface Callback<T> {
        fun convert(holder: BaseViewHolder<T>, bean: T)
    }

    class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()

        fun getView(@IdRes id: Int): View =
            views[id] ?: itemView.findViewById<View>(id)!!.also { views.put(id, it) }

        fun setText(@IdRes id: Int, text: CharSequence?) {
            (getView(id) as TextView).text = text
        }
    }
}
