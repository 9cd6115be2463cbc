/*
 * Inflates fragment_active_welfare and binds a toolbar and one RecyclerView by id in the
 * constructor. The list view is bound only; adapter and layout manager are left to the caller.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for fragment_active_welfare.
 * Every field is non-null once the binding is made.
 */
public final class FragmentActiveWelfareBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  /**
   * Resolved through require with the id rv_items.
   */
  @NonNull public final RecyclerView rvItems;

  private FragmentActiveWelfareBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    rvItems = require(R.id.rv_items);
  }

  @NonNull
  public static FragmentActiveWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller passes the parent and the attach choice; no overload without a parent is given.
    return new FragmentActiveWelfareBinding(
        inflate(inflater, R.layout.fragment_active_welfare, parent, attachToParent));
  }
}
