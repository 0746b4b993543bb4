/*
 * Serves as the clear-error hook a ClearEditText calls on the bank withdrawal fragment, fetching
 * the fragment's binding through the static getWithDrawBankBinding for each view it touches.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;

import app.resources.DrawableIds;
import com.org.viewlibrary.view.ClearEditText;

public final class WithDrawBankErrorClearListener implements ClearEditText.ClearEditErrorInfo {
  public final WithDrawBankFragment fragment;

  public WithDrawBankErrorClearListener(WithDrawBankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void clearErrorInfo() {
    // Hides the info error and resets the phone row with no theme check.
    WithDrawBankFragment.getWithDrawBankBinding(fragment).tvInfoError.setVisibility(View.GONE);
    // edittext_bd is the same drawable that the focus listener applies while the phone row has
    // focus.
    WithDrawBankFragment.getWithDrawBankBinding(fragment).layoutMobilePhone.setBackgroundResource(DrawableIds.edittext_bd);
  }
}
