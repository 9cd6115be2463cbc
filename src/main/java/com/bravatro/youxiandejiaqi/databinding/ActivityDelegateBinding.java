/*
 * Inflates activity_delegate and looks its views up by id once, in the constructor, through
 * RootBinding's generic require, which hands back each view as the field's declared type. The
 * included toolbar is exposed as a ToolbarBinding built from the toolbar view, not as a plain
 * view. Two inflate overloads lead to the same private constructor.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.youxiandejiaqi.R;
import com.mivono.widget.TabBar;

/**
 * Binding for activity_delegate: toolbar, pages and tab bar of CheckActivity.
 * Every field is non-null once the binding is made.
 */
public final class ActivityDelegateBinding extends RootBinding<FrameLayout> {
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final TabBar tabLayout;

  /**
   * Private, so instances come only from the inflate methods.
   */
  private ActivityDelegateBinding(@NonNull View root) {
    super(root);
    // The toolbar binding is built from the view with id toolbar before the other lookups.
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    viewPager = require(R.id.view_pager);
    tabLayout = require(R.id.tab_layout);
  }

  @NonNull
  public static ActivityDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated first; the fields are then bound from its root.
    return new ActivityDelegateBinding(
        inflate(inflater, R.layout.activity_delegate, parent, attachToParent));
  }
}
