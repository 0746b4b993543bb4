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
    // Hides secondaryError, the same error view the secondary field uses, but resets
    // tertiaryEdit's background.
    WithDrawBankFragment.getWithDrawBankBinding(fragment).secondaryError.setVisibility(View.GONE);
    WithDrawBankFragment.getWithDrawBankBinding(fragment).tertiaryEdit.setBackgroundResource(DrawableIds.bg_edittext);
  }
}
