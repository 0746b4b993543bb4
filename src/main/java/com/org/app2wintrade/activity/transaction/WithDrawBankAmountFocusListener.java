/*
 * Swaps the withdraw amount field's background between four drawables, focused or unfocused
 * crossed with theme setting 1 or any other value. The binding is looked up through
 * WithDrawBankFragment's static accessor on each call rather than cached, so the current binding
 * is always the one changed.
 */
package com.org.app2wintrade.activity.transaction;

import app.ui.AppUtil;
import app.resources.DrawableIds;
import com.org.viewlibrary.view.ClearEditText;

public final class WithDrawBankAmountFocusListener implements ClearEditText.EditFocusChangeListener {
    /**
     * Kept for the listener's lifetime, so it reaches the fragment's binding and resetState on
     * every focus change.
     */
    public final WithDrawBankFragment fragment;

    public WithDrawBankAmountFocusListener(WithDrawBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void hasFocus(boolean isFocus) {
        // Gaining focus clears the fragment state before the focused border is set. Losing focus
        // restores the default border. In both cases theme setting 1 picks the non-light drawable.
        if (isFocus) {
            fragment.resetState();
            // The theme is read on every focus change, so a theme switch shows up at the next
            // change.
            if (AppUtil.getThemeSetting() == 1) {
                WithDrawBankFragment.getWithDrawBankBinding(fragment).etWithdrawAmount.setBackgroundResource(DrawableIds.edittext_bd);
            } else {
                WithDrawBankFragment.getWithDrawBankBinding(fragment).etWithdrawAmount.setBackgroundResource(DrawableIds.edittext_bd_light);
            }
        } else {
            if (AppUtil.getThemeSetting() == 1) {
                WithDrawBankFragment.getWithDrawBankBinding(fragment).etWithdrawAmount.setBackgroundResource(DrawableIds.edittext_bd_defu);
            } else {
                WithDrawBankFragment.getWithDrawBankBinding(fragment).etWithdrawAmount.setBackgroundResource(DrawableIds.edittext_bd_defu_light);
            }
        }
    }
}
