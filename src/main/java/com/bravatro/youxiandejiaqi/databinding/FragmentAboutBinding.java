/*
 * Inflates fragment_about and resolves its views by id once, in the constructor, through
 * RootBinding's generic require, with the included toolbar wrapped as a ToolbarBinding. Only the
 * three-argument inflate is offered, so the caller always chooses the parent and whether to
 * attach.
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
 * Binding for fragment_about.
 * Every field is non-null once the binding is made.
 */
public final class FragmentAboutBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final TextView tvVersion;
  @NonNull public final TextView tvCompany;
  /**
   * Typed as a plain View, so only View members such as click listeners are available without a
   * cast.
   */
  @NonNull public final View vClose;
  @NonNull public final TextView tvProtocol;
  @NonNull public final TextView tvPrivacy;

  /**
   * Private; reached only through inflate.
   */
  private FragmentAboutBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    tvVersion = require(R.id.tv_version);
    tvCompany = require(R.id.tv_company);
    vClose = require(R.id.v_close);
    tvProtocol = require(R.id.tv_protocol);
    tvPrivacy = require(R.id.tv_privacy);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binding starts only after inflation has produced the root.
    return new FragmentAboutBinding(
        inflate(inflater, R.layout.fragment_about, parent, attachToParent));
  }
}
