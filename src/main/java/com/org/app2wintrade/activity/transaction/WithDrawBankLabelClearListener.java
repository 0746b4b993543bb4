package com.org.app2wintrade.activity.transaction;

import android.view.View;

import app.resources.DrawableIds;
import com.org.viewlibrary.view.ClearEditText;

public final class WithDrawBankLabelClearListener implements ClearEditText.ClearEditErrorInfo {
  public final WithDrawBankFragment fragment;

  public WithDrawBankLabelClearListener(WithDrawBankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void clearErrorInfo() {
    // Hides the info error, the same error view the phone field uses, but resets
    // the holder name field's background.
    WithDrawBankFragment.getWithDrawBankBinding(fragment).tvInfoError.setVisibility(View.GONE);
    WithDrawBankFragment.getWithDrawBankBinding(fragment).etHolderName.setBackgroundResource(DrawableIds.bg_edittext);
  }
}
