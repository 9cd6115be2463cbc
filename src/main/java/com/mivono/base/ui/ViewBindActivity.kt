package com.mivono.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity whose content is a view binding. Subclasses inflate it in [bindingLayout], set it up
 * in [onInit] and receive clicks of views given `this` as listener in [click].
 */
abstract class ViewBindActivity<VB : ViewBinding> : FragmentActivity(), View.OnClickListener {

    private var binding: VB? = null

    /** The view fragments opened from this screen are added to. */
    abstract val containerId: Int

    abstract fun bindingLayout(inflater: LayoutInflater): VB

    open fun onInit() {}

    open fun click(v: View?) {}

    fun binding(): VB? = binding

    fun close() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingLayout(layoutInflater).also { setContentView(it.root) }
        onInit()
    }

    override fun onClick(v: View?) = click(v)

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
