/*
 * Inflates overlay_gifts and binds its images, two count texts and controls by id in the
 * constructor, with the ad frame wrapped by an AdContainerLightBinding built from ad_container.
 * Unlike OverlayFlyBoxBinding, no field refers to the root here.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for overlay_gifts.
 * Every field is non-null once the binding is made.
 */
public final class OverlayGiftsBinding extends RootBinding<ConstraintLayout> {
  /**
   * Typed as a plain View, bound from iv_close.
   */
  @NonNull public final View ivClose;
  @NonNull public final ImageView ivGrandfather;
  /**
   * tvLeftCount and tvRightCount are TextViews bound from tv_left_count and tv_right_count.
   */
  @NonNull public final TextView tvLeftCount;
  @NonNull public final TextView tvRightCount;
  @NonNull public final ImageView ivReceive;
  /**
   * rlAd (id rl_ad) and layoutAd (id ad_container) are separate views.
   */
  @NonNull public final View rlAd;
  @NonNull public final AdContainerLightBinding layoutAd;

  private OverlayGiftsBinding(@NonNull View root) {
    super(root);
    ivClose = require(R.id.iv_close);
    ivGrandfather = require(R.id.iv_grandfather);
    tvLeftCount = require(R.id.tv_left_count);
    tvRightCount = require(R.id.tv_right_count);
    ivReceive = require(R.id.iv_receive);
    rlAd = require(R.id.rl_ad);
    // The ad frame is reached as layoutAd.nativeAdContainer.
    layoutAd = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static OverlayGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach choice come from the caller.
    return new OverlayGiftsBinding(
        inflate(inflater, R.layout.overlay_gifts, parent, attachToParent));
  }
}
