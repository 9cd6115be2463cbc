/*
 * Inflates fragment_story and binds its toolbar and one text view by id in the constructor.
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
 * Binding for fragment_story.
 * Every field is non-null once the binding is made.
 */
public final class FragmentStoryBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  /**
   * Bound from the id tv_story.
   */
  @NonNull public final TextView tvStory;

  private FragmentStoryBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    tvStory = require(R.id.tv_story);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated first, then both fields are bound from its root.
    return new FragmentStoryBinding(
        inflate(inflater, R.layout.fragment_story, parent, attachToParent));
  }
}
