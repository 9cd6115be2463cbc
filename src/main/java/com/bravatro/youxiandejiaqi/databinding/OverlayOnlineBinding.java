/*
 * Holds typed references to the views of the overlay_online layout, whose root is a ScrollView.
 * Callers get an instance from inflate, which builds the layout and then passes it to bind, or
 * from bind on a view tree they already have. bind looks up each required child in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so any binding it returns
 * has every field set. The ad area is kept as its own AdContainerLightBinding, and its views are
 * reached through that object.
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

public final class OverlayOnlineBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  /**
   * Built by AdContainerLightBinding.bind from the child found under the ad id, so this field
   * holds that wrapper and not the raw child view.
   */
  @NonNull
  public final AdContainerLightBinding adContainer;

  @NonNull
  public final View content;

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
  public final RelativeLayout contentLayout;

  /**
   * Same object as rootScroll: bind passes the root view for both, so this field needs no lookup
   * of its own.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public OverlayOnlineBinding(@NonNull ScrollView rootScroll, @NonNull AdContainerLightBinding adContainer,
      @NonNull View content, @NonNull Space spacer, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull ImageView sixthImage, @NonNull RelativeLayout contentLayout,
      @NonNull ScrollView scrollContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootScroll = rootScroll;
    this.adContainer = adContainer;
    this.content = content;
    this.spacer = spacer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view that bind received, which inflate also attaches to the parent when asked
    // to.
    return rootScroll;
  }

  @NonNull
  public static OverlayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent can supply layout params without the view
    // being added yet; adding, if requested, happens below as a separate step.
    View root = inflater.inflate(R.layout.overlay_online, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the failing
    // view. Success returns from inside the block, so the code after it runs only after a break.
    missingId: {
      id = 2131230827;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The wrapper is built as soon as the ad child is found, before the later lookups. If one of
      // those lookups fails, the wrapper is dropped with the rest.
      AdContainerLightBinding binding_adContainer = AdContainerLightBinding.bind(adContainer);
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      // The root itself serves as the scroll container. If bind is handed a root that is not a
      // ScrollView, this cast throws ClassCastException, not the missing-view exception.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = 2131232078;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232124;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new OverlayOnlineBinding((ScrollView) rootView, binding_adContainer, content, spacer,
          firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, contentLayout,
          scrollContainer, titleText, subtitleText);
    }
    // getResourceName turns the stored id into its resource name for the message. For example, if
    // every lookup succeeds up to titleText but the subtitle is absent, id still holds the
    // subtitle's id, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
