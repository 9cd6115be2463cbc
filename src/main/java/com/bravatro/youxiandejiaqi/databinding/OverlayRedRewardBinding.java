/*
 * Holds typed references to the views of the overlay_red_reward layout, which has a
 * ConstraintLayout root and an ad area wrapped in AdContainerLightBinding. inflate builds the
 * layout and hands it to bind. bind resolves each required child in order and throws a
 * NullPointerException naming the first id it cannot find. The title view is also exposed as
 * tvAmount.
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

public final class OverlayRedRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AdContainerLightBinding adContainer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Same object as rootLayout, because bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView titleText;

  // Names the callers read, on the views above.
  @NonNull public final TextView tvAmount;

  public OverlayRedRewardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AdContainerLightBinding adContainer, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView thirdImage, @NonNull ConstraintLayout innerLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.thirdImage = thirdImage;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
    // tvAmount is taken from the titleText argument, so writing text through either name changes
    // the same view.
    this.tvAmount = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverlayRedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that layout params come from parent; the view is added only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.overlay_red_reward, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayRedRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id of the lookup in progress, so a break hands the first missing id to the
    // exception code after the block.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The ad wrapper is built as soon as its child is found; a later missing view discards it
      // along with the other partial results.
      AdContainerLightBinding binding_adContainer = AdContainerLightBinding.bind(adContainer);
      id = 2131231114;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231125;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231515;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231569;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // title lookup is tried.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = 2131232034;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new OverlayRedRewardBinding((ConstraintLayout) rootView, binding_adContainer,
          firstImage, secondImage, contentLayout, thirdImage, innerLayout, titleText);
    }
    // Converts the stored id into its resource name for the message. For example, a missing title
    // reports the name for the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
