/*
 * Gives typed, final references to the views of the overlay_show_water layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each required child by id in
 * a fixed order, wraps the ad container child in its own AdContainerLightBinding, and then builds
 * the binding in one constructor call. When a child is missing, the lookups stop and a
 * NullPointerException names that child's resource, so a half-filled binding is never returned.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.youxiandejiaqi.R;

public final class OverlayShowWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AdContainerLightBinding adContainer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same object as rootLayout: bind passes the root, cast to ConstraintLayout, for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  public OverlayShowWaterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AdContainerLightBinding adContainer, @NonNull Space spacer,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.spacer = spacer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.relativeLayout = relativeLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so the parent only
   * shapes the root's layout params. The root is then added by hand when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static OverlayShowWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_show_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayShowWaterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the last looked-up id as missing.
    int id;
    // Lookups stop at the first null, so only one view is ever reported. If the ad container is
    // found but the spacer is not, id still holds the spacer's literal when the block is left, and
    // the message names the spacer even when later views are absent too.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      AdContainerLightBinding binding_adContainer = AdContainerLightBinding.bind(adContainer);

      id = 2131231076;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131231122;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231125;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231134;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231140;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131231152;
      ImageView fifthImage = rootView.findViewById(id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131231511;
      ImageView sixthImage = rootView.findViewById(id);
      if (sixthImage == null) {
        break missingId;
      }

      id = 2131231515;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root itself fills contentLayout, with no lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131231740;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131232109;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new OverlayShowWaterBinding((ConstraintLayout) rootView, binding_adContainer, spacer,
          firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, relativeLayout,
          contentLayout, divider, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the root's Resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
