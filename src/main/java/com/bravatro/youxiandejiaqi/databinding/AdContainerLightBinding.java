package com.bravatro.youxiandejiaqi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for the ad include: one ad frame, read by the overlays and screens under several names.
 * Every field is non-null once the binding is made.
 */
public final class AdContainerLightBinding extends RootBinding<FrameLayout> {
  @NonNull public final FrameLayout container;
  /** The same view as container. */
  @NonNull public final FrameLayout adFrame;
  /** The same view as container. */
  @NonNull public final FrameLayout adLayout;
  /** The same view as container. */
  @NonNull public final FrameLayout nativeAdContainer;
  /** The same view as container. */
  @NonNull public final FrameLayout adContainer;
  /** The same view as container. */
  @NonNull public final FrameLayout flAdContainer;

  private AdContainerLightBinding(@NonNull View root) {
    super(root);
    container = require(R.id.fl_ad);
    adFrame = container;
    adLayout = container;
    nativeAdContainer = container;
    adContainer = container;
    flAdContainer = container;
  }

  @NonNull
  public static AdContainerLightBinding bind(@NonNull View rootView) {
    return new AdContainerLightBinding(rootView);
  }
}
