/*
 * Binds the overlay_auto_merge layout, whose root is a ScrollView, to typed view fields. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one missing, and otherwise builds the binding through the
 * constructor. The fields declared after the shared comment are second names on the same view
 * objects, so writing through either name changes one view.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.youxiandejiaqi.R;

public final class OverlayAutoMergeBinding implements ViewBinding {
  /**
   * rootView and layRoot are the same ScrollView. bind passes the root as one and its cast as the
   * other.
   */
  @NonNull
  public final ScrollView rootView;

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
  public final ScrollView layRoot;

  @NonNull
  public final TextView mTitle1;

  @NonNull
  public final TextView mTitle3;

  // Names the callers read, on the views above.
  @NonNull public final ImageView firstImage;
  @NonNull public final ImageView secondImage;
  @NonNull public final TextView titleText;
  @NonNull public final TextView tvReduce;
  @NonNull public final RelativeLayout relativeContainer;

  /**
   * The constructor only stores what bind found and then sets the alias fields from the same
   * arguments. cold0, cold1, bottomSpace and adContainer have no second name.
   */
  public OverlayAutoMergeBinding(@NonNull ScrollView rootView,
      @NonNull AdContainerLightBinding adContainer, @NonNull Space bottomSpace,
      @NonNull ImageView cold0, @NonNull ImageView cold1, @NonNull ImageView cold2,
      @NonNull ImageView cold3, @NonNull RelativeLayout contentContainer,
      @NonNull ScrollView layRoot, @NonNull TextView mTitle1, @NonNull TextView mTitle3) {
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
    this.mTitle3 = mTitle3;
    // The images are aliased from the top of the cold numbering downward: firstImage is cold3 and
    // secondImage is cold2.
    this.firstImage = cold3;
    this.secondImage = cold2;
    this.titleText = mTitle1;
    this.tvReduce = mTitle3;
    this.relativeContainer = contentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayAutoMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root itself. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.overlay_auto_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayAutoMergeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. Only that path reaches
    // the message code below the block.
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

      // cold1 here is found by the id that OverlayAddPlaneBinding uses for cold2. The cold numbers
      // are local to each layout and do not name the same view across bindings.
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

      // The root is cast, not looked up. A root that is not a ScrollView throws ClassCastException
      // at this point instead of the missing-view exception.
      ScrollView layRoot = (ScrollView) rootView;

      id = 2131232052;
      TextView mTitle1 = rootView.findViewById(id);
      if (mTitle1 == null) {
        break missingId;
      }

      id = 2131232093;
      TextView mTitle3 = rootView.findViewById(id);
      if (mTitle3 == null) {
        break missingId;
      }

      return new OverlayAutoMergeBinding((ScrollView) rootView, binding_adContainer, bottomSpace,
          cold0, cold1, cold2, cold3, contentContainer, layRoot, mTitle1, mTitle3);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name that is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
