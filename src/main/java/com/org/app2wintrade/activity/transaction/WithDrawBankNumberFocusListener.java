/*
 * Swaps the bank number field's border with its focus state. Gaining focus resets the fragment's
 * state and applies edittext_bd, and losing focus applies edittext_bd_defu.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.viewlibrary.view.ClearEditText;

import app.resources.DrawableIds;

public final class WithDrawBankNumberFocusListener implements ClearEditText.EditFocusChangeListener {
    public final WithDrawBankFragment fragment;

    public WithDrawBankNumberFocusListener(WithDrawBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void hasFocus(boolean z) {
        if (z) {
            fragment.resetState();
            WithDrawBankFragment.getWithDrawBankBinding(fragment).etBankNumber.setBackgroundResource(DrawableIds.edittext_bd);
            // The return keeps the unfocused background from overwriting the focused one.
            return;
        }
        WithDrawBankFragment.getWithDrawBankBinding(fragment).etBankNumber.setBackgroundResource(DrawableIds.edittext_bd_defu);
    }
}
