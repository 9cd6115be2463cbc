/*
 * Gives typed, final references to the views of the overlay_upgrade_plane layout: eight images, an
 * ImageProgressBar, a StrokeTextView and several text views around an ad container. inflate builds
 * the tree and passes its root to bind. bind finds each required child by id in a fixed order and
 * either constructs the whole binding at once or throws a NullPointerException naming the first
 * child it could not find. Three extra fields give second names to views already held, so one view
 * can be reached through two fields.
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

import com.mivono.widget.ImageProgressBar;
import com.bravatro.youxiandejiaqi.views.view.StrokeTextView;
import com.bravatro.youxiandejiaqi.R;

public final class OverlayUpgradePlaneBinding implements ViewBinding {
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
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageProgressBar progressBar;

  /**
   * Same object as rootLayout; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final StrokeTextView strokeTitle;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  // Names the callers read, on the views above.
  @NonNull public final TextView tvLeft;
  @NonNull public final StrokeTextView tvProgress;
  @NonNull public final TextView tvRight;

  public OverlayUpgradePlaneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AdContainerLightBinding adContainer, @NonNull Space spacer,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull ImageView seventhImage, @NonNull ImageView eighthImage,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageProgressBar progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView extraImage,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull StrokeTextView strokeTitle, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.spacer = spacer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.relativeLayout = relativeLayout;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.extraImage = extraImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.strokeTitle = strokeTitle;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    // tvLeft, tvProgress and tvRight take the same objects as secondText, strokeTitle and
    // thirdText. The constructor has no parameters of their own, so every instance gets them and
    // they cannot point at other views. Setting text through tvProgress, for example, changes the
    // view strokeTitle holds.
    this.tvLeft = secondText;
    this.tvProgress = strokeTitle;
    this.tvRight = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attachToRoot false so any parent only shapes the root's layout params, then adds
   * the root itself when attachToParent is true, which requires a non-null parent. The result
   * always comes from bind.
   */
  @NonNull
  public static OverlayUpgradePlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_upgrade_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayUpgradePlaneBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the last looked-up id as missing.
    int id;
    // Views are checked in this order and the first null ends the search. If every image and the
    // relative layout are present but the progress bar is not, id holds R.id.progressBar when the
    // block is left. The message then names it, even if text views below are missing as well.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The ad container is wrapped in its nested binding as soon as it is found, before any other
      // view is looked up.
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

      id = 2131231122;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231125;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231136;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131231147;
      ImageView fifthImage = rootView.findViewById(id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131231148;
      ImageView sixthImage = rootView.findViewById(id);
      if (sixthImage == null) {
        break missingId;
      }

      id = 2131231152;
      ImageView seventhImage = rootView.findViewById(id);
      if (seventhImage == null) {
        break missingId;
      }

      id = 2131231511;
      ImageView eighthImage = rootView.findViewById(id);
      if (eighthImage == null) {
        break missingId;
      }

      id = 2131231515;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // This id comes from the app's R class, not a literal. It must still match a view inside
      // this layout's tree.
      id = R.id.progressBar;
      ImageProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root fills contentLayout without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the progress bar is found and before extraImage is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131231741;
      ImageView extraImage = rootView.findViewById(id);
      if (extraImage == null) {
        break missingId;
      }

      id = 2131232052;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131232074;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131232086;
      StrokeTextView strokeTitle = rootView.findViewById(id);
      if (strokeTitle == null) {
        break missingId;
      }

      id = 2131232098;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131232109;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so a swapped pair of ImageView or TextView
      // arguments still compiles. The order here must follow the constructor's parameter list
      // exactly.
      return new OverlayUpgradePlaneBinding((ConstraintLayout) rootView, binding_adContainer,
          spacer, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage,
          seventhImage, eighthImage, relativeLayout, progressBar, contentLayout, extraImage,
          firstText, secondText, strokeTitle, thirdText, fourthText);
    }
    // getResourceName renders the id as package:type/entry for the message. It throws
    // Resources.NotFoundException itself if the root's Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
