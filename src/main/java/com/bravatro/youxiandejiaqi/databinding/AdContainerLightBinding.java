package com.bravatro.youxiandejiaqi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for the ad include: one ad frame, read by the overlays and screens.
 */
public final class AdContainerLightBinding extends RootBinding<FrameLayout> {
  @NonNull public final FrameLayout nativeAdContainer;

  private AdContainerLightBinding(@NonNull View root) {
    super(root);
    nativeAdContainer = require(R.id.fl_ad);
  }

  @NonNull
  public static AdContainerLightBinding bind(@NonNull View rootView) {
    return new AdContainerLightBinding(rootView);
  }
}
