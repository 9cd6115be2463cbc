/*
 * Binds the overlay_show_soil layout. Its shape matches the dog overlay except that an ImageView
 * under iv_grandfather replaces the count text. inflate creates the root, and require looks up
 * each view. The first missing id aborts the binding.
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
 * Binding for overlay_show_soil.
 * Every field is non-null once the binding is made.
 */
public final class OverlayShowSoilBinding extends RootBinding<ConstraintLayout> {
  @NonNull public final View ivClose;
  @NonNull public final View ivLight;
  @NonNull public final ImageView ivGrandfather;
  @NonNull public final View btnOk;
  @NonNull public final View rlAd;
  @NonNull public final AdContainerLightBinding adContainer;

  private OverlayShowSoilBinding(@NonNull View root) {
    super(root);
    ivClose = require(R.id.iv_close);
    ivLight = require(R.id.iv_light);
    ivGrandfather = require(R.id.iv_grandfather);
    btnOk = require(R.id.btn_ok);
    rlAd = require(R.id.rl_ad);
    // The ad_container view is looked up with require before AdContainerLightBinding.bind receives
    // it, so a missing container fails here rather than inside bind.
    adContainer = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static OverlayShowSoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new OverlayShowSoilBinding(
        inflate(inflater, R.layout.overlay_show_soil, parent, attachToParent));
  }
}
