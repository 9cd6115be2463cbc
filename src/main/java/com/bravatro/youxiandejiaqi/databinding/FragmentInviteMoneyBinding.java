/*
 * Inflates fragment_invite_money and binds its toolbar and four text views by id in the
 * constructor; the invite button is also typed as a TextView, so its label can be set directly.
 */
package com.bravatro.youxiandejiaqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.youxiandejiaqi.R;

/**
 * Binding for fragment_invite_money.
 * Every field is non-null once the binding is made.
 */
public final class FragmentInviteMoneyBinding extends RootBinding<LinearLayout> {
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final TextView tvInviteCode;
  @NonNull public final TextView tvProfit;
  @NonNull public final TextView tvShareUrl;
  /**
   * Bound from btn_invite but typed TextView, not View.
   */
  @NonNull public final TextView btnInvite;

  private FragmentInviteMoneyBinding(@NonNull View root) {
    super(root);
    // The toolbar binding is built from the view with id toolbar.
    toolbar = ToolbarBinding.bind(require(R.id.toolbar));
    tvInviteCode = require(R.id.tv_invite_code);
    tvProfit = require(R.id.tv_profit);
    tvShareUrl = require(R.id.tv_share_url);
    btnInvite = require(R.id.btn_invite);
  }

  @NonNull
  public static FragmentInviteMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach choice come from the caller.
    return new FragmentInviteMoneyBinding(
        inflate(inflater, R.layout.fragment_invite_money, parent, attachToParent));
  }
}
