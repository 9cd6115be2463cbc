/*
 * Binds the overlay_cd layout, whose root is a ConstraintLayout, to typed view fields. An instance
 * comes from inflate, which creates the tree and calls bind, or from bind on an existing root.
 * bind requires every listed child, checks them in a fixed order, and reports the first one
 * missing by resource name. The three fields under the shared comment refer to views already held
 * in the earlier fields.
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

public final class OverlayCdBinding implements ViewBinding {
  /**
   * rootView and layRoot refer to the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdContainerLightBinding adContainer;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView cold0;

  @NonNull
  public final ImageView cold1;

  @NonNull
  public final ImageView cold2;

  @NonNull
  public final ImageView cold3;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ConstraintLayout layRoot;

  /**
   * mTitle1 has no second name. Callers reach it only through this field.
   */
  @NonNull
  public final TextView mTitle1;

  // Names the callers read, on the views above.
  @NonNull public final ImageView firstImage;
  @NonNull public final ImageView secondImage;
  @NonNull public final RelativeLayout relativeContainer;

  /**
   * The constructor stores the views bind found without checking them. It then points the alias
   * fields at cold3, cold2 and contentContainer.
   */
  public OverlayCdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerLightBinding adContainer, @NonNull Space bottomSpace,
      @NonNull ImageView cold0, @NonNull ImageView cold1, @NonNull ImageView cold2,
      @NonNull ImageView cold3, @NonNull RelativeLayout contentContainer,
      @NonNull ConstraintLayout layRoot, @NonNull TextView mTitle1) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomSpace = bottomSpace;
    this.cold0 = cold0;
    this.cold1 = cold1;
    this.cold2 = cold2;
    this.cold3 = cold3;
    this.contentContainer = contentContainer;
    this.layRoot = layRoot;
    this.mTitle1 = mTitle1;
    // firstImage and secondImage take the two highest-numbered images, cold3 and cold2, in that
    // order.
    this.firstImage = cold3;
    this.secondImage = cold2;
    this.relativeContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent because attachToRoot is false. The
    // root is added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.overlay_cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayCdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A break out of this labelled block keeps the failing id in id. A successful pass always
    // returns from inside the block.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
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

      id = 2131231125;
      ImageView cold1 = rootView.findViewById(id);
      if (cold1 == null) {
        break missingId;
      }

      id = 2131231152;
      ImageView cold2 = rootView.findViewById(id);
      if (cold2 == null) {
        break missingId;
      }

      id = 2131231511;
      ImageView cold3 = rootView.findViewById(id);
      if (cold3 == null) {
        break missingId;
      }

      id = 2131231515;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the root has another
      // type. This check comes after the child lookups above it.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      // The id used for mTitle1 here is the one OverlayDiamondsBinding uses for mTitle4. The same
      // field name can map to different ids in different layouts.
      id = 2131232109;
      TextView mTitle1 = rootView.findViewById(id);
      if (mTitle1 == null) {
        break missingId;
      }

      return new OverlayCdBinding((ConstraintLayout) rootView, binding_adContainer, bottomSpace,
          cold0, cold1, cold2, cold3, contentContainer, layRoot, mTitle1);
    }
    // Reached only after a break. getResourceName turns the failing id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
