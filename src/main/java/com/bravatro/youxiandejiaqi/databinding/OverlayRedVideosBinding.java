/*
 * Holds typed references to the views of the overlay_red_videos layout, whose root is a
 * ScrollView, with six images, one title and an ad area wrapped in AdContainerLightBinding.
 * inflate creates the layout and delegates to bind. bind resolves each required child in order and
 * throws a NullPointerException naming the first id it cannot find. The root is exposed under two
 * fields.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.youxiandejiaqi.R;

public final class OverlayRedVideosBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  /**
   * Holds the result of AdContainerLightBinding.bind on the found ad child, so its inner views are
   * reached through that object.
   */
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
   * Same object as rootScroll, because bind passes the root view for both fields.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  public OverlayRedVideosBinding(@NonNull ScrollView rootScroll,
      @NonNull AdContainerLightBinding adContainer, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull ImageView sixthImage, @NonNull RelativeLayout contentLayout,
      @NonNull ScrollView scrollContainer, @NonNull TextView titleText) {
    this.rootScroll = rootScroll;
    this.adContainer = adContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static OverlayRedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent supplies layout params without the view being added until
    // requested below.
    View root = inflater.inflate(R.layout.overlay_red_videos, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayRedVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the current lookup, so a break leaves the first missing one for
    // the exception. Success returns from inside the block.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The ad wrapper is built before the image lookups run; if any later view is missing, the
      // wrapper is discarded.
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

      id = 2131231141;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231151;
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
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException ahead of the title
      // lookup.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = 2131232052;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new OverlayRedVideosBinding((ScrollView) rootView, binding_adContainer, firstImage,
          secondImage, thirdImage, fourthImage, fifthImage, sixthImage, contentLayout,
          scrollContainer, titleText);
    }
    // The message reports the resource name of the id being checked at the break. For example, a
    // layout missing only the title reports the title's id name, because every earlier lookup
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
