/*
 * Holds typed references to the views of the overlay_privacy_agreement layout, which has a
 * ConstraintLayout root and no ad container. As with the other overlays, inflate creates the
 * layout and delegates to bind. bind checks each required child in turn and throws a
 * NullPointerException naming the first id that is missing. One view is exposed under two names,
 * so callers can read the title text through either.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.youxiandejiaqi.R;

public final class OverlayPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  /**
   * Same object as rootLayout: bind casts the root itself into this slot instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView linkText;

  // Names the callers read, on the views above.
  @NonNull public final TextView tvContent;

  public OverlayPrivacyAgreementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView firstImage, @NonNull Space spacer, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull TextView linkText) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.spacer = spacer;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.linkText = linkText;
    // tvContent is set from the titleText argument, not looked up on its own, so both fields
    // always point to one TextView.
    this.tvContent = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so the constructor's first argument decides what
    // callers attach or show.
    return rootLayout;
  }

  @NonNull
  public static OverlayPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout params only; attaching is left to
    // the optional step below.
    View root = inflater.inflate(R.layout.overlay_privacy_agreement, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup writes its id before searching, so breaking out carries the id of the first
    // absent view to the message below. A full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.content;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231076;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131231117;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231125;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231152;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131231511;
      ImageView fifthImage = rootView.findViewById(id);
      if (fifthImage == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the view passed in is not a
      // ConstraintLayout, ahead of the remaining lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131231740;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131232046;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232055;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131232109;
      TextView linkText = rootView.findViewById(id);
      if (linkText == null) {
        break missingId;
      }

      return new OverlayPrivacyAgreementBinding((ConstraintLayout) rootView, firstImage, spacer,
          secondImage, thirdImage, fourthImage, fifthImage, contentLayout, divider, titleText,
          bodyText, linkText);
    }
    // The resource name of the last id assigned before the break goes into the message. For
    // example, a layout missing only the link text reports the name for the final id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
