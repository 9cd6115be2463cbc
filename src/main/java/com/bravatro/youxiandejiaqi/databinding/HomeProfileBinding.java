/*
 * Inflates home_profile and resolves every view once, in the constructor, through RootBinding's
 * generic require. Two nested bindings are built on the way: a ToolbarBinding for the toolbar and
 * an AdContainerLightBinding, whose nativeAdContainer is the FrameLayout with id fl_ad inside the
 * view with id ad_container. Several field names do not match their ids, so changes to the layout
 * need the mapping in the constructor.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for home_profile.
 * Every field is non-null once the binding is made.
 */
public final class HomeProfileBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final ProgressBar pbLoading;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final TextView tvNickName;
  @NonNull public final View ivCopy;
  /**
   * Bound from tv_qq_text, not tv_qq_group.
   */
  @NonNull public final TextView tvQQGroup;
  /**
   * Bound from tv_qq_group.
   */
  @NonNull public final TextView tvQqCopy;
  @NonNull public final View llTrailWithdraw;
  @NonNull public final TextView tvInviteFriends;
  @NonNull public final TextView tvFillCode;
  /**
   * Typed as CompoundButton, so any switch or checkbox subclass placed in the layout fits.
   */
  @NonNull public final CompoundButton switchRecommend;
  @NonNull public final TextView tvSetting;
  @NonNull public final TextView tvClear;
  @NonNull public final TextView tvCheckVersion;
  /**
   * Bound from tv_for_get_reward.
   */
  @NonNull public final TextView tvAgreement;
  @NonNull public final TextView tvPrivacy;
  @NonNull public final TextView tvAbout;
  @NonNull public final TextView tvUnregistered;
  /**
   * A TextView bound from tv_logout.
   */
  @NonNull public final TextView ivLogout;
  @NonNull public final TextView tvVersion;
  /**
   * panelAd and adContainer are separate views: panel_ad and ad_container.
   */
  @NonNull public final View panelAd;
  @NonNull public final AdContainerLightBinding adContainer;

  private HomeProfileBinding(@NonNull View root) {
    super(root);
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    pbLoading = require(R.id.pb_loading);
    ivAvatar = require(R.id.iv_avatar);
    tvNickName = require(R.id.tv_nick_name);
    ivCopy = require(R.id.iv_copy);
    tvQQGroup = require(R.id.tv_qq_text);
    tvQqCopy = require(R.id.tv_qq_group);
    llTrailWithdraw = require(R.id.ll_trail_withdraw);
    tvInviteFriends = require(R.id.tv_invite_friends);
    tvFillCode = require(R.id.tv_fill_code);
    switchRecommend = require(R.id.switch_recommend);
    tvSetting = require(R.id.tv_setting);
    tvClear = require(R.id.tv_clear);
    tvCheckVersion = require(R.id.tv_check_version);
    tvAgreement = require(R.id.tv_for_get_reward);
    tvPrivacy = require(R.id.tv_privacy);
    tvAbout = require(R.id.tv_about);
    tvUnregistered = require(R.id.tv_unregistered);
    ivLogout = require(R.id.tv_logout);
    tvVersion = require(R.id.tv_version);
    panelAd = require(R.id.panel_ad);
    // The nested binding is built from the ad_container view; the ad frame is reached as
    // adContainer.nativeAdContainer.
    adContainer = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static HomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new HomeProfileBinding(
        inflate(inflater, R.layout.home_profile, parent, attachToParent));
  }
}
