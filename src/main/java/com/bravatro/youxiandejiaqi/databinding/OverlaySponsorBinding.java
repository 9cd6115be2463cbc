/*
 * Gives typed, final references to the views of the overlay_sponsor layout, including a
 * StrokeTextView title and three plain text views. inflate builds the tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and nests the ad container in an
 * AdContainerLightBinding. It either returns a fully filled binding or throws a
 * NullPointerException naming the first child it could not find.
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
import com.bravatro.youxiandejiaqi.views.view.StrokeTextView;

/**
 * Several views are looked up with the same literal ids as in the show-water binding: the ad
 * container, spacer, second, fifth and sixth images, relative layout and divider. The first, third
 * and fourth images use different literals, and secondText reuses the literal that fills titleText
 * there.
 */
public final class OverlaySponsorBinding implements ViewBinding {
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
   * Same object as rootLayout; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final StrokeTextView strokeTitle;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public OverlaySponsorBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AdContainerLightBinding adContainer, @NonNull Space spacer,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull StrokeTextView strokeTitle, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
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
    this.strokeTitle = strokeTitle;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * attachToRoot is always false in the inflate call, so a given parent only supplies layout
   * params. With attachToParent true the root is added afterwards, and parent must then be
   * non-null.
   */
  @NonNull
  public static OverlaySponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlaySponsorBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the last looked-up id as missing.
    int id;
    // Order decides the error. If the divider is found but strokeTitle is missing, id holds
    // strokeTitle's literal when the block is left, so the message names that view and the three
    // plain text views are never checked.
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

      id = 2131231144;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231150;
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

      // The root fills contentLayout directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any text view is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131231740;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131232063;
      // findViewById's generic return is cast to StrokeTextView at this assignment, so a view of
      // another class under this id fails with ClassCastException rather than a null.
      StrokeTextView strokeTitle = rootView.findViewById(id);
      if (strokeTitle == null) {
        break missingId;
      }

      id = 2131232073;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131232109;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131232121;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      return new OverlaySponsorBinding((ConstraintLayout) rootView, binding_adContainer, spacer,
          firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, relativeLayout,
          contentLayout, divider, strokeTitle, firstText, secondText, thirdText);
    }
    // getResourceName gives the package:type/entry form of the id for the message. It throws
    // Resources.NotFoundException itself when the id is unknown to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
