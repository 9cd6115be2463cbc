/*
 * Inflates overlay_fly_box and binds its images and controls by id in the constructor, with the ad
 * frame wrapped by an AdContainerLightBinding built from ad_container. rlContent is the
 * ConstraintLayout root itself, not a child view.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for overlay_fly_box.
 * Every field is non-null once the binding is made.
 */
public final class OverlayFlyBoxBinding extends RootBinding<ConstraintLayout> {
  /**
   * Set from rootView, so it covers the whole overlay.
   */
  @NonNull public final View rlContent;
  @NonNull public final View ivClose;
  @NonNull public final View ivLight;
  /**
   * ivTitle, ivReward and ivReceive are ImageViews, so their images can be swapped through these
   * fields.
   */
  @NonNull public final ImageView ivTitle;
  @NonNull public final ImageView ivReward;
  @NonNull public final ImageView ivReceive;
  /**
   * rlAd (id rl_ad) and layoutAd (id ad_container) are separate views.
   */
  @NonNull public final View rlAd;
  @NonNull public final AdContainerLightBinding layoutAd;

  private OverlayFlyBoxBinding(@NonNull View root) {
    super(root);
    rlContent = rootView;
    ivClose = require(R.id.iv_close);
    ivLight = require(R.id.iv_light);
    ivTitle = require(R.id.iv_title);
    ivReward = require(R.id.iv_reward);
    ivReceive = require(R.id.iv_receive);
    rlAd = require(R.id.rl_ad);
    // The ad frame is reached as layoutAd.nativeAdContainer.
    layoutAd = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static OverlayFlyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach choice come from the caller.
    return new OverlayFlyBoxBinding(
        inflate(inflater, R.layout.overlay_fly_box, parent, attachToParent));
  }
}
