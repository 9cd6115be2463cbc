/*
 * Inflates fragment_login, whose root is a FrameLayout, and binds its toolbar and login button by
 * id in the constructor.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for fragment_login.
 * Every field is non-null once the binding is made.
 */
public final class FragmentLoginBinding extends RootBinding<FrameLayout> {
  @NonNull public final ToolbarBinding toolbar;
  /**
   * A TextView, so both its label and its click listener are set through this one field.
   */
  @NonNull public final TextView btnLogin;

  private FragmentLoginBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    btnLogin = require(R.id.btn_login);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach choice come from the caller; nothing else is inflated here.
    return new FragmentLoginBinding(
        inflate(inflater, R.layout.fragment_login, parent, attachToParent));
  }
}
