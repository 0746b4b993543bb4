/*
 * Lets the profit change dialog report a product symbol; each report loads that symbol's icon into
 * the given ImageView using the trade fragment's context and an ImageResourceCallback built with
 * tag 1.
 */
package com.org.app2wintrade.fragment;

import android.widget.ImageView;

import app.ui.AppState;

import com.org.app2wintrade.util.CustomDialog.ProfitChangeDialog;

public final class ProductSymbolListener implements ProfitChangeDialog.OnProfitChangeListener {
    public final TradeFragment fragment;

    public ProductSymbolListener(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override // com.org.app2wintrade.util.CustomDialog.ProfitChangeDialog.OnProfitChangeListener
    public final void updateProductSymbol(String str, ImageView imageView) {
        AppState.state.loadProductIcon(this.fragment.getContext(), imageView, str, new ImageResourceCallback(imageView, 1));
    }
}
