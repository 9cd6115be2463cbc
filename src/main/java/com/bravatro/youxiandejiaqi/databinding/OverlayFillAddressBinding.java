/*
 * Inflates overlay_fill_address and binds a close control, six text inputs and a confirm control
 * by id in the constructor, so one form is read field by field from the EditTexts.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for overlay_fill_address.
 * Every field is non-null once the binding is made.
 */
public final class OverlayFillAddressBinding extends RootBinding<ConstraintLayout> {
  /**
   * Typed as View; only View members are reachable without a cast.
   */
  @NonNull public final View ivClose;
  @NonNull public final EditText etReceiver;
  /**
   * etPhone and the other inputs are EditTexts whose text is read directly.
   */
  @NonNull public final EditText etPhone;
  @NonNull public final EditText etProvince;
  @NonNull public final EditText etCity;
  /**
   * Bound from the id et_counties.
   */
  @NonNull public final EditText etCounties;
  @NonNull public final EditText etAddress;
  /**
   * Typed as View, bound from btn_confirm.
   */
  @NonNull public final View btnConfirm;

  private OverlayFillAddressBinding(@NonNull View root) {
    super(root);
    ivClose = require(R.id.iv_close);
    etReceiver = require(R.id.et_receiver);
    etPhone = require(R.id.et_phone);
    etProvince = require(R.id.et_province);
    etCity = require(R.id.et_city);
    etCounties = require(R.id.et_counties);
    etAddress = require(R.id.et_address);
    btnConfirm = require(R.id.btn_confirm);
  }

  @NonNull
  public static OverlayFillAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the caller's parent and attach choice.
    return new OverlayFillAddressBinding(
        inflate(inflater, R.layout.overlay_fill_address, parent, attachToParent));
  }
}
