package com.mivono.adapt;

import androidx.viewbinding.ViewBinding;

import com.mivono.base.ui.BaseFragment;

/**
 * The same container as {@link BaseFragment}; kept as the name the pages and the reward overlays import.
 */
public abstract class AdaptBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {
}
