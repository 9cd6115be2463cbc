/*
 * Inflates fragment_story_list, whose root is itself the RecyclerView, so nothing is searched by
 * id.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for fragment_story_list.
 * Every field is non-null once the binding is made.
 */
public final class FragmentStoryListBinding extends RootBinding<RecyclerView> {
  @NonNull public final RecyclerView rvItems;

  private FragmentStoryListBinding(@NonNull View root) {
    super(root);
    // rootView is typed by the class's type argument, so the root is used as the list without any
    // lookup or cast.
    rvItems = rootView;
  }

  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach choice come from the caller.
    return new FragmentStoryListBinding(
        inflate(inflater, R.layout.fragment_story_list, parent, attachToParent));
  }
}
