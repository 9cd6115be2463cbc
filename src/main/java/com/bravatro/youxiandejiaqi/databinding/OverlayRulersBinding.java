/*
 * Binds the rules overlay: a close view, an ad row and the ad container's nested binding. inflate
 * creates the root from overlay_rulers, and the constructor looks up each view with require. A
 * missing id ends construction with a NullPointerException that names the resource.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for overlay_rulers.
 * Every field is non-null once the binding is made.
 */
public final class OverlayRulersBinding extends RootBinding<ConstraintLayout> {
  @NonNull public final View ivClose;
  @NonNull public final View rlAd;
  @NonNull public final AdContainerLightBinding adContainer;

  private OverlayRulersBinding(@NonNull View root) {
    super(root);
    ivClose = require(R.id.iv_close);
    rlAd = require(R.id.rl_ad);
    adContainer = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static OverlayRulersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new OverlayRulersBinding(
        inflate(inflater, R.layout.overlay_rulers, parent, attachToParent));
  }
}
