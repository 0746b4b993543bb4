/*
 * Refreshes the fragment's product asset list after every change to the search text, including
 * when it is cleared; the before-change and during-change hooks are left empty.
 */
package com.org.app2wintrade.fragment;

import android.text.Editable;

import com.org.viewlibrary.view.ClearSearchEditText;

public final class SearchTextWatcher implements ClearSearchEditText.OnSearchTextChangeListener {
    public final TradeFragment tradeFragment;

    public SearchTextWatcher(TradeFragment tradeFragment) {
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
        TradeFragment.refreshProductAssetsList(tradeFragment);
    }
}
