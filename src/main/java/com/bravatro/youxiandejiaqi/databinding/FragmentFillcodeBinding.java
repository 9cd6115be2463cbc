/*
 * Inflates fragment_fillcode and binds its toolbar, a code input field and two plain-View controls
 * by id in the constructor, so each lookup happens once per inflation.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for fragment_fillcode.
 * Every field is non-null once the binding is made.
 */
public final class FragmentFillcodeBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  /**
   * An EditText, so its current text is read straight from this field.
   */
  @NonNull public final EditText etInviteCode;
  /**
   * Typed as View, so any clickable view in the layout fits; only View members are reachable
   * without a cast.
   */
  @NonNull public final View btnSubmit;
  @NonNull public final View vClose;

  private FragmentFillcodeBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    etInviteCode = require(R.id.et_invite_code);
    btnSubmit = require(R.id.btn_submit);
    // Another plain View, bound from the id v_close.
    vClose = require(R.id.v_close);
  }

  @NonNull
  public static FragmentFillcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the caller's parent and attach choice.
    return new FragmentFillcodeBinding(
        inflate(inflater, R.layout.fragment_fillcode, parent, attachToParent));
  }
}
