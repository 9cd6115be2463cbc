/*
 * Binds the overlay_show_dog layout for a popup with close, light, a count text, an OK button and
 * an ad area. inflate creates the root, then the constructor requires each id below it. A missing
 * id throws before any field is read.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for overlay_show_dog.
 * Every field is non-null once the binding is made.
 */
public final class OverlayShowDogBinding extends RootBinding<ConstraintLayout> {
  @NonNull public final View ivClose;
  @NonNull public final View ivLight;
  @NonNull public final TextView tvCount;
  @NonNull public final View btnOk;
  @NonNull public final View rlAd;
  @NonNull public final AdContainerLightBinding adContainer;

  private OverlayShowDogBinding(@NonNull View root) {
    super(root);
    ivClose = require(R.id.iv_close);
    ivLight = require(R.id.iv_light);
    // tvCount is typed TextView, so if the tv_count view is not a TextView, the constructor fails
    // with a ClassCastException.
    tvCount = require(R.id.tv_count);
    btnOk = require(R.id.btn_ok);
    rlAd = require(R.id.rl_ad);
    adContainer = AdContainerLightBinding.bind(require(R.id.ad_container));
  }

  @NonNull
  public static OverlayShowDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new OverlayShowDogBinding(
        inflate(inflater, R.layout.overlay_show_dog, parent, attachToParent));
  }
}
