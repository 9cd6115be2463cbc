/*
 * Binds the reward overlay's views. inflate builds the root through RootBinding.inflate and hands
 * it to the private constructor, which looks up each view by id below that root with require. A
 * missing id stops construction with a NullPointerException naming the resource. A view whose type
 * differs from its field fails the cast when it is assigned. So a caller gets either a full
 * binding or none. The ad container is found the same way and passed to
 * AdContainerLightBinding.bind.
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
 * Binding for overlay_reward.
 * Every field is non-null once the binding is made.
 */
public final class OverlayRewardBinding extends RootBinding<ConstraintLayout> {
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final View closeImage;
  @NonNull public final TextView tvAmount;
  @NonNull public final TextView tvTips;
  @NonNull public final ImageView coinImage;
  @NonNull public final View firstLayout;
  @NonNull public final ImageView firstImage;
  @NonNull public final TextView tvLeft;
  @NonNull public final View ivBlinkRight;
  @NonNull public final ImageView ivRight;
  @NonNull public final TextView tvRight;
  @NonNull public final View withdrawImage;
  @NonNull public final View rewardLayout;
  @NonNull public final AdContainerLightBinding adLayout;

  private OverlayRewardBinding(@NonNull View root) {
    super(root);
    // rootLayout and rootView are one object: the inflated root, already cast to ConstraintLayout
    // by the RootBinding constructor.
    rootLayout = rootView;
    closeImage = require(R.id.closeImage);
    tvAmount = require(R.id.tv_amount);
    tvTips = require(R.id.tv_tips);
    coinImage = require(R.id.iv_coin);
    firstLayout = require(R.id.first_layout);
    firstImage = require(R.id.iv_first);
    tvLeft = require(R.id.tv_left);
    ivBlinkRight = require(R.id.iv_blink);
    ivRight = require(R.id.iv_right);
    tvRight = require(R.id.tv_right);
    withdrawImage = require(R.id.withdrawImage);
    rewardLayout = require(R.id.reward_layout);
    adLayout = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static OverlayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The constructor is private, so this is the only way to build the binding, and the view tree
    // always comes from overlay_reward.
    return new OverlayRewardBinding(
        inflate(inflater, R.layout.overlay_reward, parent, attachToParent));
  }
}
