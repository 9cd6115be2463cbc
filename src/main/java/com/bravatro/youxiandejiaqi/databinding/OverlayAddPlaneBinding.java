/*
 * Holds typed references to the views of the overlay_add_plane layout, whose root is a
 * ConstraintLayout. A caller gets an instance from inflate, which builds the view tree and passes
 * its root to bind, or calls bind directly on a root that is already inflated. bind finds each
 * required child by id and wraps the ad container in its own AdContainerLightBinding. It then
 * passes everything to the constructor, which stores each view once in final fields. The second
 * group of fields are extra names for those same view objects, not separate views.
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

public final class OverlayAddPlaneBinding implements ViewBinding {
  /**
   * rootView and layRoot hold the same ConstraintLayout, because bind passes the root once
   * directly and once as the cast layRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is a nested binding rather than a View. bind finds the container view and then
   * calls AdContainerLightBinding.bind on it, so the container's own children are reached through
   * this object.
   */
  @NonNull
  public final AdContainerLightBinding adContainer;

  @NonNull
  public final Space bottomSpace;

  /**
   * Only cold0 and cold3 lack a second name. cold1, cold2, cold4 and cold5 are also reachable as
   * thirdImage, fourthImage, secondImage and firstImage.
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
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageProgressBar contentProgressBar;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTitle1;

  @NonNull
  public final TextView mTitle2;

  @NonNull
  public final StrokeTextView mTitleNum;

  @NonNull
  public final TextView mTitleSubNum;

  // Names the callers read, on the views above.
  @NonNull public final ImageView firstImage;
  @NonNull public final ImageView secondImage;
  @NonNull public final ImageView thirdImage;
  @NonNull public final ImageView fourthImage;
  @NonNull public final TextView titleText;
  @NonNull public final TextView tvLave;
  @NonNull public final StrokeTextView tvProgress;
  @NonNull public final TextView tvReward;
  @NonNull public final ImageProgressBar progressBar;
  @NonNull public final RelativeLayout relativeContainer;

  /**
   * The constructor does no lookups or checks of its own. A caller that builds the binding
   * directly must pass views from one inflated overlay_add_plane tree. The alias fields at the end
   * are filled from the same arguments.
   */
  public OverlayAddPlaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerLightBinding adContainer, @NonNull Space bottomSpace,
      @NonNull ImageView cold0, @NonNull ImageView cold1, @NonNull ImageView cold2,
      @NonNull ImageView cold3, @NonNull ImageView cold4, @NonNull ImageView cold5,
      @NonNull RelativeLayout contentContainer, @NonNull ImageProgressBar contentProgressBar,
      @NonNull ConstraintLayout layRoot, @NonNull ImageView mIcon, @NonNull TextView mTitle1,
      @NonNull TextView mTitle2, @NonNull StrokeTextView mTitleNum,
      @NonNull TextView mTitleSubNum) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomSpace = bottomSpace;
    this.cold0 = cold0;
    this.cold1 = cold1;
    this.cold2 = cold2;
    this.cold3 = cold3;
    this.cold4 = cold4;
    this.cold5 = cold5;
    this.contentContainer = contentContainer;
    this.contentProgressBar = contentProgressBar;
    this.layRoot = layRoot;
    this.mIcon = mIcon;
    this.mTitle1 = mTitle1;
    this.mTitle2 = mTitle2;
    this.mTitleNum = mTitleNum;
    this.mTitleSubNum = mTitleSubNum;
    // The alias order does not follow the cold numbering. firstImage and secondImage are cold5 and
    // cold4, while thirdImage and fourthImage are cold1 and cold2.
    this.firstImage = cold5;
    this.secondImage = cold4;
    this.thirdImage = cold1;
    this.fourthImage = cold2;
    this.titleText = mTitle1;
    this.tvLave = mTitle2;
    this.tvProgress = mTitleNum;
    this.tvReward = mTitleSubNum;
    this.progressBar = contentProgressBar;
    this.relativeContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayAddPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent. A non-null parent still supplies the layout parameters. The root is attached by hand
    // below only when attachToParent is set.
    View root = inflater.inflate(R.layout.overlay_add_plane, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayAddPlaneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Every lookup assigns id before it searches, so a break leaves the block with id still
    // holding the id that just failed. The block ends in a return, so code after it runs only
    // after a break.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The inner binding is created as soon as the ad container is found, before any later
      // lookups. So a missing ad container is reported before anything inside it is examined.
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

      id = 2131231122;
      ImageView cold1 = rootView.findViewById(id);
      if (cold1 == null) {
        break missingId;
      }

      id = 2131231125;
      ImageView cold2 = rootView.findViewById(id);
      if (cold2 == null) {
        break missingId;
      }

      id = 2131231148;
      ImageView cold3 = rootView.findViewById(id);
      if (cold3 == null) {
        break missingId;
      }

      id = 2131231152;
      ImageView cold4 = rootView.findViewById(id);
      if (cold4 == null) {
        break missingId;
      }

      id = 2131231511;
      ImageView cold5 = rootView.findViewById(id);
      if (cold5 == null) {
        break missingId;
      }

      id = 2131231515;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // This id is read from the app's R class rather than written as a literal, so it follows
      // that resource.
      id = R.id.progressBar;
      ImageProgressBar contentProgressBar = rootView.findViewById(id);
      if (contentProgressBar == null) {
        break missingId;
      }

      // The root is not looked up. It is cast to ConstraintLayout, so a root of another type fails
      // here with ClassCastException rather than the missing-view exception. Any child missing
      // earlier in the sequence is reported first.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = 2131231741;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = 2131232052;
      TextView mTitle1 = rootView.findViewById(id);
      if (mTitle1 == null) {
        break missingId;
      }

      id = 2131232073;
      TextView mTitle2 = rootView.findViewById(id);
      if (mTitle2 == null) {
        break missingId;
      }

      id = 2131232086;
      StrokeTextView mTitleNum = rootView.findViewById(id);
      if (mTitleNum == null) {
        break missingId;
      }

      id = 2131232095;
      TextView mTitleSubNum = rootView.findViewById(id);
      if (mTitleSubNum == null) {
        break missingId;
      }

      return new OverlayAddPlaneBinding((ConstraintLayout) rootView, binding_adContainer, bottomSpace,
          cold0, cold1, cold2, cold3, cold4, cold5, contentContainer, contentProgressBar, layRoot,
          mIcon, mTitle1, mTitle2, mTitleNum, mTitleSubNum);
    }
    // For example, if every view up to mTitle1 is found and the mTitle2 lookup returns null, id
    // still holds the mTitle2 id. getResourceName turns it into the resource's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
