/*
 * Inflates fragment_unregistered and binds its toolbar, a content text and a submit button by id
 * in the constructor.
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
 * Binding for fragment_unregistered.
 * Every field is non-null once the binding is made.
 */
public final class FragmentUnregisteredBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final TextView tvContent;
  /**
   * Typed as TextView, unlike the View-typed btnSubmit in FragmentFillcodeBinding.
   */
  @NonNull public final TextView btnSubmit;

  private FragmentUnregisteredBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    // Bound from the id tv_content.
    tvContent = require(R.id.tv_content);
    btnSubmit = require(R.id.btn_submit);
  }

  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the caller's parent and attach choice.
    return new FragmentUnregisteredBinding(
        inflate(inflater, R.layout.fragment_unregistered, parent, attachToParent));
  }
}
