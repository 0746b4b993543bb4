/*
 * Switches the IFSC code field's frame between the focused and default backgrounds as the input
 * gains or loses focus.
 */
package com.org.app2wintrade.activity.transaction;

import app.resources.DrawableIds;

import com.org.viewlibrary.view.ClearEditText;

public final class WithDrawBankFocusListener implements ClearEditText.EditFocusChangeListener {

    public final WithDrawBankFragment fragment;

    public WithDrawBankFocusListener(WithDrawBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hasFocus(boolean hasFocus) {
        // Gaining focus also resets the fragment's state before the focused background is applied;
        // losing focus only restores the default background.
        if (hasFocus) {
            //获取焦点时候  重置所有的状态
            fragment.resetState();

            WithDrawBankFragment.getWithDrawBankBinding(fragment).layoutIfscCode.setBackgroundResource(DrawableIds.edittext_bd);
        } else {
            WithDrawBankFragment.getWithDrawBankBinding(fragment).layoutIfscCode.setBackgroundResource(DrawableIds.edittext_bd_defu);
        }
    }

}
