/*
 * Binds the double-reward overlay through the same steps as the other overlay bindings. inflate
 * creates the root from overlay_reward_double, and the constructor fills each field through
 * require. Construction throws on the first id that is missing. A view of the wrong type throws at
 * its assignment.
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
 * Binding for overlay_reward_double.
 * Every field is non-null once the binding is made.
 */
public final class OverlayRewardDoubleBinding extends RootBinding<ConstraintLayout> {
  @NonNull public final View ivClose;
  @NonNull public final View ivLight;
  @NonNull public final ImageView ivProp;
  @NonNull public final TextView tvReward;
  @NonNull public final TextView tvTimer;
  @NonNull public final ImageView ivDouble;
  @NonNull public final View rlAd;
  @NonNull public final AdContainerLightBinding adContainer;

  private OverlayRewardDoubleBinding(@NonNull View root) {
    super(root);
    ivClose = require(R.id.iv_close);
    ivLight = require(R.id.iv_light);
    ivProp = require(R.id.iv_prop);
    tvReward = require(R.id.tv_reward);
    tvTimer = require(R.id.tv_timer);
    ivDouble = require(R.id.iv_double);
    rlAd = require(R.id.rl_ad);
    // The ad container view must be present like every other view. Only after require finds it is
    // it handed to AdContainerLightBinding.bind.
    adContainer = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static OverlayRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new OverlayRewardDoubleBinding(
        inflate(inflater, R.layout.overlay_reward_double, parent, attachToParent));
  }
}
