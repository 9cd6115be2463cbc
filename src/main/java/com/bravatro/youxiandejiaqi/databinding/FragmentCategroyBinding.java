/*
 * Inflates fragment_categroy and binds a question text and a RecyclerView by id in the
 * constructor; unlike most fragment bindings here, it binds no toolbar.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for fragment_categroy.
 * Every field is non-null once the binding is made.
 */
public final class FragmentCategroyBinding extends RootBinding<LinearLayout> {
  @NonNull public final TextView tvQuestion;
  /**
   * Bound from the id rv_items; any adapter is set by the caller.
   */
  @NonNull public final RecyclerView rvItems;

  private FragmentCategroyBinding(@NonNull View root) {
    super(root);
    tvQuestion = require(R.id.tv_question);
    rvItems = require(R.id.rv_items);
  }

  @NonNull
  public static FragmentCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach choice come from the caller.
    return new FragmentCategroyBinding(
        inflate(inflater, R.layout.fragment_categroy, parent, attachToParent));
  }
}
