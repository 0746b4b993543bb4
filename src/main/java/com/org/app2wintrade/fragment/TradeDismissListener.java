/*
 * Dismiss listener shared by several popups, where the type decides how the owner object is read.
 * Types 0 and 1 treat it as a TradeFragment: type 0 clears the shadow and the loading popup, then
 * refreshes the account icon, and type 1 cancels the pending runnableCurrentLine task. Any other
 * type treats the owner as a View and deselects it.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.PopupWindow;

public final class TradeDismissListener implements PopupWindow.OnDismissListener {
    public final Object owner;
    public final int type;

    public TradeDismissListener(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0:
                TradeFragment tradeFragment = (TradeFragment) this.owner;
                // A failure while hiding the shadow or dismissing the loading popup is ignored, so
                // the account icon still updates.
                try {
                    tradeFragment.hideBgShadow();
                    tradeFragment.mPopupWindowLoading.dismiss();
                } catch (Exception unused) {
                }
                tradeFragment.updateAccountIcon(tradeFragment.viewAmount, 0);
                return;
            case 1:
                // The owner must be a TradeFragment here even though only BaseTradeFragment fields
                // are used; any other type throws ClassCastException.
                BaseTradeFragment baseTradeFragment = (TradeFragment) this.owner;
                Runnable runnable = baseTradeFragment.runnableCurrentLine;
                if (runnable != null) {
                    baseTradeFragment.handler.removeCallbacks(runnable);
                    return;
                }
                return;
            default:
                View view = (View) this.owner;
                if (view != null) {
                    view.setSelected(false);
                    return;
                }
                return;
        }
    }
}
