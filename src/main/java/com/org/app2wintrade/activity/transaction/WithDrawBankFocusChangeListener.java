/*
 * Switches the mobile phone row's border with focus on the bank withdrawal fragment: gaining focus
 * runs resetState and then sets edittext_bd, and losing focus sets edittext_bd_defu.
 */
package com.org.app2wintrade.activity.transaction;

import app.resources.DrawableIds;
import com.org.viewlibrary.view.ClearEditText;

public final class WithDrawBankFocusChangeListener implements ClearEditText.EditFocusChangeListener {
  public final WithDrawBankFragment fragment;

  public WithDrawBankFocusChangeListener(WithDrawBankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void hasFocus(boolean isFocus) {
    if (isFocus) {
      // resetState runs first, so the focused border is set after whatever resetState changes.
      fragment.resetState();
      WithDrawBankFragment.getWithDrawBankBinding(fragment).layoutMobilePhone.setBackgroundResource(DrawableIds.edittext_bd);
    } else {
      WithDrawBankFragment.getWithDrawBankBinding(fragment).layoutMobilePhone.setBackgroundResource(DrawableIds.edittext_bd_defu);
    }
  }
}
