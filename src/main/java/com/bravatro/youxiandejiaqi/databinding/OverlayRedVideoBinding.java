/*
 * Holds typed references to the views of the overlay_red_video layout, which has a
 * ConstraintLayout root, six images, three text views and an ad area wrapped in
 * AdContainerLightBinding. inflate builds the layout and passes it to bind. bind checks each
 * required child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Several views are also exposed under a second field name, so callers may read either name
 * and reach the same object.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.youxiandejiaqi.R;

public final class OverlayRedVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AdContainerLightBinding adContainer;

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
  public final RelativeLayout contentLayout;

  /**
   * Same object as rootLayout: bind casts the root into this slot instead of searching.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  // Names the callers read, on the views above.
  @NonNull public final ImageView ivClose;
  /**
   * tvReward, tvReward30s and tvReward5s are the titleText, subtitleText and footerText views
   * under other names, as the constructor assigns below.
   */
  @NonNull public final TextView tvReward;
  @NonNull public final TextView tvReward30s;
  @NonNull public final TextView tvReward5s;
  /**
   * Holds the same AdContainerLightBinding as adContainer, not a second binding of the ad area.
   */
  @NonNull public final AdContainerLightBinding adLayout;

  public OverlayRedVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AdContainerLightBinding adContainer, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull ImageView sixthImage, @NonNull RelativeLayout contentLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.contentLayout = contentLayout;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    // ivClose is taken from the secondImage argument, which bind fills from its second ImageView
    // lookup, so swapping lookup order would change which view this name reaches.
    this.ivClose = secondImage;
    this.tvReward = titleText;
    this.tvReward30s = subtitleText;
    this.tvReward5s = footerText;
    this.adLayout = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverlayRedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes layout params only; adding to the
    // parent is a separate step below.
    View root = inflater.inflate(R.layout.overlay_red_video, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayRedVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so a break carries the first missing id to the
    // message. A full pass returns from inside the block.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The ad wrapper is created right after its child is found, ahead of the later checks, and
      // is dropped if any of them fails.
      AdContainerLightBinding binding_adContainer = AdContainerLightBinding.bind(adContainer);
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

      id = 2131231154;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131231155;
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
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // three text lookups run.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = 2131232095;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232096;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232097;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new OverlayRedVideoBinding((ConstraintLayout) rootView, binding_adContainer,
          firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, contentLayout,
          innerLayout, titleText, subtitleText, footerText);
    }
    // Turns the last assigned id into its resource name for the message. For example, if only the
    // footer text is absent, every earlier lookup succeeds and the footer's id is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
