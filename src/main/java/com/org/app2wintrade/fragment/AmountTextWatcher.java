/*
 * Reacts to each edit of the trade amount field by rechecking the fragment's view status, saving
 * the typed text and recomputing the expected profit; only afterTextChanged does any work.
 */
package com.org.app2wintrade.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

public final class AmountTextWatcher implements TextWatcher {
    public final TradeFragment tradeFragment;

    public AmountTextWatcher(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        tradeFragment.checkViewRemoveAndAddStatus();
        LogUtil.e(tradeFragment.TAG, "afterTextChanged。。。" + editable.toString());
        // Stores the raw text on every change, including an empty string when the field is
        // cleared, so the last typed amount is kept in preferences.
        SharePreferenceUtil.put("last_input_amount", editable.toString());
        TradeFragment.invokeSetProfitExpected(tradeFragment);
    }
}
