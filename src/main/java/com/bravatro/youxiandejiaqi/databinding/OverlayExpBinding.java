/*
 * Binds the overlay_exp layout, whose root is a ScrollView, to typed view fields. inflate builds
 * the tree and hands its root to bind. bind finds each required child by id, wraps the ad
 * container in an AdContainerLightBinding, and constructs the binding. A failed lookup throws with
 * the missing resource's name. The alias fields under the shared comment are second names for
 * views already stored above, including the root itself.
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

public final class OverlayExpBinding implements ViewBinding {
  /**
   * rootView, layRoot and scrollView all hold the same ScrollView object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AdContainerLightBinding adContainer;

  /**
   * bottomContainer is typed as a plain View, so callers get only View methods on it unless they
   * cast.
   */
  @NonNull
  public final View bottomContainer;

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
  public final ImageView cold4;

  @NonNull
  public final ImageView cold5;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ScrollView layRoot;

  /**
   * mTitle1 and mTitle3 have no second names. Callers read them only through these fields.
   */
  @NonNull
  public final TextView mTitle1;

  @NonNull
  public final TextView mTitle3;

  // Names the callers read, on the views above.
  @NonNull public final ScrollView scrollView;
  @NonNull public final ImageView firstImage;
  @NonNull public final ImageView secondImage;
  @NonNull public final ImageView thirdImage;
  @NonNull public final RelativeLayout relativeContainer;

  /**
   * The constructor stores what bind found without checks. It then sets scrollView from layRoot
   * and the image and container aliases from their cold and content arguments.
   */
  public OverlayExpBinding(@NonNull ScrollView rootView,
      @NonNull AdContainerLightBinding adContainer, @NonNull View bottomContainer,
      @NonNull Space bottomSpace, @NonNull ImageView cold0, @NonNull ImageView cold1,
      @NonNull ImageView cold2, @NonNull ImageView cold3, @NonNull ImageView cold4,
      @NonNull ImageView cold5, @NonNull RelativeLayout contentContainer,
      @NonNull ScrollView layRoot, @NonNull TextView mTitle1, @NonNull TextView mTitle3) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomContainer = bottomContainer;
    this.bottomSpace = bottomSpace;
    this.cold0 = cold0;
    this.cold1 = cold1;
    this.cold2 = cold2;
    this.cold3 = cold3;
    this.cold4 = cold4;
    this.cold5 = cold5;
    this.contentContainer = contentContainer;
    this.layRoot = layRoot;
    this.mTitle1 = mTitle1;
    this.mTitle3 = mTitle3;
    // scrollView is the root, not a nested scroll container found by id.
    this.scrollView = layRoot;
    // firstImage through thirdImage are cold0, cold1 and cold2, in order. cold3, cold4 and cold5
    // have no second name.
    this.firstImage = cold0;
    this.secondImage = cold1;
    this.thirdImage = cold2;
    this.relativeContainer = contentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. It is attached to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.overlay_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayExpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Every lookup sets id first, so a break leaves the block with the failing id. Code after the
    // block runs only on that path.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      AdContainerLightBinding binding_adContainer = AdContainerLightBinding.bind(adContainer);

      // This id comes from the app's R class. Because the field is a plain View, any view type
      // with that id satisfies it.
      id = R.id.content;
      View bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The bottomContainer lookup runs before this one, so if both are missing, only
      // bottomContainer is named in the exception.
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

      id = 2131231136;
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

      // The root is cast to ScrollView rather than looked up. Any other root type throws
      // ClassCastException here.
      ScrollView layRoot = (ScrollView) rootView;

      // mTitle1 uses an id that none of the other overlay bindings in this package use for a
      // title. Each layout's title ids stand on their own.
      id = 2131232078;
      TextView mTitle1 = rootView.findViewById(id);
      if (mTitle1 == null) {
        break missingId;
      }

      id = 2131232124;
      TextView mTitle3 = rootView.findViewById(id);
      if (mTitle3 == null) {
        break missingId;
      }

      return new OverlayExpBinding((ScrollView) rootView, binding_adContainer, bottomContainer,
          bottomSpace, cold0, cold1, cold2, cold3, cold4, cold5, contentContainer, layRoot, mTitle1,
          mTitle3);
    }
    // Reached only after a break. getResourceName converts the failing id into its resource name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
