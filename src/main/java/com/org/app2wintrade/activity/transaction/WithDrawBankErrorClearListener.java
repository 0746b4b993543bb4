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
    // Hides secondaryError and resets secondaryEdit with no theme check.
    WithDrawBankFragment.getWithDrawBankBinding(fragment).secondaryError.setVisibility(View.GONE);
    WithDrawBankFragment.getWithDrawBankBinding(fragment).secondaryEdit.setBackgroundResource(DrawableIds.edittext_bd);
  }
}
