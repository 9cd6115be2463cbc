/*
 * Inflates fragment_setting and binds its toolbar and three text rows by id once, in the
 * constructor, through RootBinding's generic require.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for fragment_setting.
 * Every field is non-null once the binding is made.
 */
public final class FragmentSettingBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  /**
   * Bound from the id tv_qq_group.
   */
  @NonNull public final TextView tvQqGroup;
  @NonNull public final TextView tvUnregistered;
  @NonNull public final TextView tvVersion;

  private FragmentSettingBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    tvQqGroup = require(R.id.tv_qq_group);
    // Bound from tv_unregistered; HomeProfileBinding has a field of the same name.
    tvUnregistered = require(R.id.tv_unregistered);
    tvVersion = require(R.id.tv_version);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the caller's parent and attach choice.
    return new FragmentSettingBinding(
        inflate(inflater, R.layout.fragment_setting, parent, attachToParent));
  }
}
