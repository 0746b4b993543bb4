/*
 * Restores the trade screen when a popup closes. It hides the background shadow and the keyboard,
 * asks the window to keep soft input hidden, and resets the arrow icon to its downward image for
 * the current theme.
 */
package com.org.app2wintrade.fragment;

import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.ui.AppUtil;

import com.org.app2wintrade.R;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final TradeFragment tradeFragment;
    public final RelativeLayout container;
    public final ImageView arrowIcon;

    public PopupDismissListener(TradeFragment tradeFragment, RelativeLayout container, ImageView arrowIcon) {
        this.tradeFragment = tradeFragment;
        this.container = container;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public final void onDismiss() {
        tradeFragment.hideBgShadow();
        tradeFragment.hideSoftInput(container.getWindowToken());
        // Any exception here is swallowed, for example when the fragment has no activity and
        // getActivity() returns null, so dismissal still resets the icon.
        try {
            tradeFragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
        }
        // Theme setting 2 selects the day icon; every other value uses the default one.
        if (AppUtil.getThemeSetting() == 2) {
            arrowIcon.setImageResource(R.mipmap.icon_dow_day);
        } else {
            arrowIcon.setImageResource(R.mipmap.icon_dow);
        }
    }
}
