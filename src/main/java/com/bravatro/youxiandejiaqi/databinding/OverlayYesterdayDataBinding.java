/*
 * Gives typed, final references to the views of the overlay_yesterday_data layout: four images, a
 * RecyclerView, two plain views and three text views, with no ad container. inflate builds the
 * tree and passes its root to bind. bind finds each required child by id in a fixed order and
 * either builds the binding in one call or throws a NullPointerException naming the first absent
 * child. Four extra fields are second names for views the binding already holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.youxiandejiaqi.R;

public final class OverlayYesterdayDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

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
  public final View divider;

  /**
   * Same object as rootLayout; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  // Names the callers read, on the views above.
  @NonNull public final ImageView panel;
  @NonNull public final TextView tvDate;
  @NonNull public final RecyclerView rvItems;
  @NonNull public final TextView tvAmount;

  public OverlayYesterdayDataBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Space spacer, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage, @NonNull View divider,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull View separator, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootLayout = rootLayout;
    this.spacer = spacer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // panel, tvDate, rvItems and tvAmount take the same objects as fourthImage, thirdText,
    // recyclerView and secondText. They have no constructor parameters of their own, so they
    // always match those fields.
    this.panel = fourthImage;
    this.tvDate = thirdText;
    this.rvItems = recyclerView;
    this.tvAmount = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * attachToRoot stays false in the inflate call, so any parent only shapes layout params. The
   * root is added by hand when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static OverlayYesterdayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_yesterday_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayYesterdayDataBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the last looked-up id as missing.
    int id;
    // The spacer is the first view checked here. A root missing both the spacer and the list
    // reports only the spacer's id, because id still holds that literal when the block is left.
    missingId: {
      id = 2131231076;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131231125;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231152;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231511;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231512;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131231513;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root fills contentLayout directly. If it is not a ConstraintLayout this throws
      // ClassCastException, before the RecyclerView is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131231606;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231740;
      // separator is looked up with the literal that fills divider in the other overlay bindings,
      // while divider here uses a different one.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = 2131232021;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131232034;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131232050;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      return new OverlayYesterdayDataBinding((ConstraintLayout) rootView, spacer, firstImage,
          secondImage, thirdImage, fourthImage, divider, contentLayout, recyclerView, separator,
          firstText, secondText, thirdText);
    }
    // getResourceName turns the id into package:type/entry form, or throws
    // Resources.NotFoundException if the root's Resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
