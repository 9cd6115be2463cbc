/*
 * Inflates fragment_sign and binds its toolbar, four text views and a RecyclerView by id in the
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for fragment_sign.
 * Every field is non-null once the binding is made.
 */
public final class FragmentSignBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  /**
   * The field name differs from its view id: tvProgress is bound from tv_days, so searching the
   * layout for the field name finds nothing.
   */
  @NonNull public final TextView tvProgress;
  @NonNull public final TextView tvQuantile;
  @NonNull public final TextView tvDecile;
  @NonNull public final TextView tvPercentile;
  /**
   * Bound from rv_items; adapter and layout manager are left to the caller.
   */
  @NonNull public final RecyclerView rvItems;

  private FragmentSignBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    tvProgress = require(R.id.tv_days);
    tvQuantile = require(R.id.tv_quantile);
    tvDecile = require(R.id.tv_decile);
    tvPercentile = require(R.id.tv_percentile);
    rvItems = require(R.id.rv_items);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach choice come from the caller.
    return new FragmentSignBinding(
        inflate(inflater, R.layout.fragment_sign, parent, attachToParent));
  }
}
