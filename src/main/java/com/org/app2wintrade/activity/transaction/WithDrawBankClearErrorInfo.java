/*
 * Clears the withdraw amount error on the bank withdrawal fragment: the error text is hidden and
 * the amount field's background goes back to the edit box drawable for the current theme.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;

import app.ui.AppUtil;
import app.resources.DrawableIds;
import com.org.viewlibrary.view.ClearEditText;

public final class WithDrawBankClearErrorInfo implements ClearEditText.ClearEditErrorInfo {
    public final WithDrawBankFragment fragment;

    public WithDrawBankClearErrorInfo(WithDrawBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void clearErrorInfo() {
        WithDrawBankFragment.getWithDrawBankBinding(fragment).tvAmountError.setVisibility(View.GONE);
        // Theme setting 1 selects bg_edittext; any other value gets bg_edittext_light.
        if (AppUtil.getThemeSetting() == 1) {
            WithDrawBankFragment.getWithDrawBankBinding(fragment).etWithdrawAmount.setBackgroundResource(DrawableIds.bg_edittext);
        } else {
            WithDrawBankFragment.getWithDrawBankBinding(fragment).etWithdrawAmount.setBackgroundResource(DrawableIds.bg_edittext_light);
        }
    }
}
