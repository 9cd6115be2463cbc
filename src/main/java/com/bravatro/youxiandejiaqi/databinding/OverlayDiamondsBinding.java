/*
 * Binds the overlay_diamonds layout, whose root is a ConstraintLayout, to typed view fields.
 * inflate creates the tree and passes its root to bind. bind looks up each required child by id in
 * a fixed order and fails on the first one missing. The constructor stores the views and then sets
 * the alias fields to those same objects, so the root is reachable under three names and several
 * images and titles under two.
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

public final class OverlayDiamondsBinding implements ViewBinding {
  /**
   * rootView, layRoot and contentLayout all hold the same ConstraintLayout. bind passes the root
   * twice, and the constructor copies layRoot into contentLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdContainerLightBinding adContainer;

  @NonNull
  public final Space bottomSpace;

  /**
   * Only cold0 through cold3 have second names: firstImage, secondImage, thirdImage and
   * ivGrandfather. cold4, cold5 and cold6 are reachable only under these names.
   */
  @NonNull
  public final ImageView cold0;

  @NonNull
  public final ImageView cold1;

  @NonNull
  public final ImageView cold2;

  @NonNull
  public final ImageView cold3;

  @NonNull
  public final ImageView cold4;

  @NonNull
  public final ImageView cold5;

  @NonNull
  public final ImageView cold6;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ConstraintLayout layRoot;

  /**
   * mTitle1 has no second name. mTitle2, mTitle3 and mTitle4 are also tvInfo, tvLeftCount and
   * tvTips.
   */
  @NonNull
  public final TextView mTitle1;

  @NonNull
  public final TextView mTitle2;

  @NonNull
  public final TextView mTitle3;

  @NonNull
  public final TextView mTitle4;

  // Names the callers read, on the views above.
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final ImageView firstImage;
  @NonNull public final ImageView secondImage;
  @NonNull public final ImageView thirdImage;
  @NonNull public final ImageView ivGrandfather;
  @NonNull public final TextView tvInfo;
  @NonNull public final TextView tvLeftCount;
  @NonNull public final TextView tvTips;
  @NonNull public final RelativeLayout relativeContainer;

  /**
   * The constructor does no lookups. It trusts bind to have found every view in one
   * overlay_diamonds tree, then derives the alias fields from the same arguments.
   */
  public OverlayDiamondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerLightBinding adContainer, @NonNull Space bottomSpace,
      @NonNull ImageView cold0, @NonNull ImageView cold1, @NonNull ImageView cold2,
      @NonNull ImageView cold3, @NonNull ImageView cold4, @NonNull ImageView cold5,
      @NonNull ImageView cold6, @NonNull RelativeLayout contentContainer,
      @NonNull ConstraintLayout layRoot, @NonNull TextView mTitle1, @NonNull TextView mTitle2,
      @NonNull TextView mTitle3, @NonNull TextView mTitle4) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomSpace = bottomSpace;
    this.cold0 = cold0;
    this.cold1 = cold1;
    this.cold2 = cold2;
    this.cold3 = cold3;
    this.cold4 = cold4;
    this.cold5 = cold5;
    this.cold6 = cold6;
    this.contentContainer = contentContainer;
    this.layRoot = layRoot;
    this.mTitle1 = mTitle1;
    this.mTitle2 = mTitle2;
    this.mTitle3 = mTitle3;
    this.mTitle4 = mTitle4;
    // contentLayout is the root layout itself, not a child found by id.
    this.contentLayout = layRoot;
    // Unlike in OverlayAddPlaneBinding, the image aliases follow the cold numbering upward,
    // starting at cold0.
    this.firstImage = cold0;
    this.secondImage = cold1;
    this.thirdImage = cold2;
    this.ivGrandfather = cold3;
    this.tvInfo = mTitle2;
    this.tvLeftCount = mTitle3;
    this.tvTips = mTitle4;
    this.relativeContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back from inflate. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayDiamondsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Each lookup assigns id before searching, so a break exits with the failing id. The only way
    // past the block is such a break, because the block otherwise returns.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The ad container's inner binding is built before the remaining lookups, so a failure
      // inside it surfaces before any later child is checked.
      AdContainerLightBinding binding_adContainer = AdContainerLightBinding.bind(adContainer);

      id = 2131231076;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = 2131231114;
      ImageView cold0 = rootView.findViewById(id);
      if (cold0 == null) {
        break missingId;
      }

      id = 2131231123;
      ImageView cold1 = rootView.findViewById(id);
      if (cold1 == null) {
        break missingId;
      }

      id = 2131231125;
      ImageView cold2 = rootView.findViewById(id);
      if (cold2 == null) {
        break missingId;
      }

      id = 2131231133;
      ImageView cold3 = rootView.findViewById(id);
      if (cold3 == null) {
        break missingId;
      }

      id = 2131231136;
      ImageView cold4 = rootView.findViewById(id);
      if (cold4 == null) {
        break missingId;
      }

      id = 2131231152;
      ImageView cold5 = rootView.findViewById(id);
      if (cold5 == null) {
        break missingId;
      }

      id = 2131231511;
      ImageView cold6 = rootView.findViewById(id);
      if (cold6 == null) {
        break missingId;
      }

      id = 2131231515;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A non-ConstraintLayout root throws
      // ClassCastException here, after the cold and content lookups have passed.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = 2131232052;
      TextView mTitle1 = rootView.findViewById(id);
      if (mTitle1 == null) {
        break missingId;
      }

      id = 2131232070;
      TextView mTitle2 = rootView.findViewById(id);
      if (mTitle2 == null) {
        break missingId;
      }

      id = 2131232075;
      TextView mTitle3 = rootView.findViewById(id);
      if (mTitle3 == null) {
        break missingId;
      }

      // This is the same id OverlayCdBinding uses for its mTitle1. Field numbers do not carry the
      // same meaning across these bindings.
      id = 2131232109;
      TextView mTitle4 = rootView.findViewById(id);
      if (mTitle4 == null) {
        break missingId;
      }

      return new OverlayDiamondsBinding((ConstraintLayout) rootView, binding_adContainer,
          bottomSpace, cold0, cold1, cold2, cold3, cold4, cold5, cold6, contentContainer, layRoot,
          mTitle1, mTitle2, mTitle3, mTitle4);
    }
    // For example, if only the mTitle3 lookup fails, id still holds that id, and the message ends
    // with its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
