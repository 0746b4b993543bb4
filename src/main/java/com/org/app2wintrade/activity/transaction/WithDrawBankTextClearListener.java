package com.org.app2wintrade.activity.transaction;

import android.view.View;

import com.org.viewlibrary.view.ClearEditText;

import app.resources.DrawableIds;

public final class WithDrawBankTextClearListener implements ClearEditText.ClearEditErrorInfo {
    public final WithDrawBankFragment fragment;

    public WithDrawBankTextClearListener(WithDrawBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void clearErrorInfo() {
        // Unlike the bank field listener, this sets the IFSC row to the edittext_bd border, not
        // bg_edittext.
        WithDrawBankFragment.getWithDrawBankBinding(fragment).tvInfoError.setVisibility(View.GONE);
        WithDrawBankFragment.getWithDrawBankBinding(fragment).layoutIfscCode.setBackgroundResource(DrawableIds.edittext_bd);
    }
}
