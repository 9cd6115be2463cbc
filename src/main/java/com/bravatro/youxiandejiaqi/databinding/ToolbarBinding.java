package com.bravatro.youxiandejiaqi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.radius.RadiusTextView;

/**
 * Offers only bind, no inflate. WebLayoutBinding binds it from its included toolbar view.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadiusTextView radiusText;

  @NonNull
  public final TextView titleText;

  // Names the callers read, on the views above.
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final ImageView divider;
  @NonNull public final ImageView toolbarBg;
  @NonNull public final ImageView bg;

  public ToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ConstraintLayout contentLayout,
      @NonNull RadiusTextView radiusText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.radiusText = radiusText;
    this.titleText = titleText;
    this.ivBack = secondImage;
    this.tvTitle = titleText;
    this.divider = firstImage;
    this.toolbarBg = firstImage;
    this.bg = firstImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the last looked-up id as missing.
    int id;
    missingId: {
      // Lookups search only rootView and its descendants. The first match in that subtree wins if
      // an id repeats.
      id = 2131230887;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231120;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      // The bound root is itself contentLayout, so it must be a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131232098;
      RadiusTextView radiusText = rootView.findViewById(id);
      if (radiusText == null) {
        break missingId;
      }

      id = 2131232110;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, firstImage, secondImage, contentLayout,
          radiusText, titleText);
    }
    // getResourceName turns the first missing id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
