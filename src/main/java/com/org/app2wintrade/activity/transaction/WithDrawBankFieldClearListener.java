/*
 * When the bank number field is cleared, hides the withdraw form's error text and sets the bank
 * number field's background back to bg_edittext, reaching both views through the fragment's
 * binding accessor.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;

import com.org.viewlibrary.view.ClearEditText;

import app.resources.DrawableIds;

public final class WithDrawBankFieldClearListener implements ClearEditText.ClearEditErrorInfo {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFieldClearListener(WithDrawBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void clearErrorInfo() {
        WithDrawBankFragment.getWithDrawBankBinding(fragment).tvInfoError.setVisibility(View.GONE);
        WithDrawBankFragment.getWithDrawBankBinding(fragment).etBankNumber.setBackgroundResource(DrawableIds.bg_edittext);
    }
}
