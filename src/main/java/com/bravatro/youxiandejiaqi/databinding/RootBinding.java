package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * What the bindings written by hand share: the root, inflating a layout and looking up its
 * required views.
 */
public abstract class RootBinding<V extends View> implements ViewBinding {
  @NonNull
  public final V rootView;

  @SuppressWarnings("unchecked")
  RootBinding(@NonNull View root) {
    rootView = (V) root;
  }

  @Override
  @NonNull
  public V getRoot() {
    return rootView;
  }

  /** The view with this id below the root; a missing one is reported by its resource name. */
  final <T extends View> T require(int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /** Inflates unattached, so the parent's layout params apply, then attaches if asked. */
  static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return root;
  }
}
