/*
 * Gives typed, final references to the views of a toolbar layout: a background image, a back
 * image, a RadiusTextView and a title. Only bind is offered, so the class wraps a tree inflated
 * elsewhere, as WebLayoutBinding does with its included toolbar. Its ids come from the app's R
 * class rather than literals.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.radius.RadiusTextView;
import com.bravatro.youxiandejiaqi.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadiusTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public ToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView bg,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout contentLayout,
      @NonNull RadiusTextView tvRight, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.bg = bg;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups stop at the first null. With bg found but iv_back missing, id still holds R.id.iv_back
   * and the message names it.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the last looked-up id as missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root fills contentLayout as well as rootLayout, so the view handed to bind must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_right;
      RadiusTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, bg, ivBack, contentLayout,
          tvRight, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message. It throws
    // Resources.NotFoundException itself for an id the Resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
