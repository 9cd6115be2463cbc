/*
 * Inflates overlay_fault and binds its text, images, buttons and content area by id in the
 * constructor, plus an AdContainerLightBinding for the ad frame inside ad_container. maskView is
 * the ConstraintLayout root itself, so the mask and the whole overlay are the same view.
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
 * Binding for overlay_fault.
 * Every field is non-null once the binding is made.
 */
public final class OverlayFaultBinding extends RootBinding<ConstraintLayout> {
  @NonNull public final View maskView;
  @NonNull public final TextView tvDesc;
  @NonNull public final ImageView animatedImage;
  /**
   * An ImageView bound from iv_repair.
   */
  @NonNull public final ImageView repairButton;
  /**
   * confirmButton and cancelButton are typed as View, so only View members are reachable without a
   * cast.
   */
  @NonNull public final View confirmButton;
  @NonNull public final View cancelButton;
  @NonNull public final View contentLayout;
  @NonNull public final AdContainerLightBinding adContainer;

  private OverlayFaultBinding(@NonNull View root) {
    super(root);
    // Taken from rootView with no lookup: the root doubles as the mask.
    maskView = rootView;
    tvDesc = require(R.id.tv_desc);
    animatedImage = require(R.id.iv_animated);
    repairButton = require(R.id.iv_repair);
    confirmButton = require(R.id.btn_confirm);
    cancelButton = require(R.id.btn_cancel);
    contentLayout = require(R.id.content_layout);
    // The ad frame is reached as adContainer.nativeAdContainer.
    adContainer = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static OverlayFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach choice come from the caller.
    return new OverlayFaultBinding(
        inflate(inflater, R.layout.overlay_fault, parent, attachToParent));
  }
}
