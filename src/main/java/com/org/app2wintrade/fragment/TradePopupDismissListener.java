/*
 * Restores the trade screen after the product list popup closes. It hides the background shadow
 * and the keyboard and clears the fragment's popup reference. It then resets the arrow icon to
 * match the theme setting.
 */
package com.org.app2wintrade.fragment;

import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.AppUtil;
import resources.DrawableRes;

// Popup 关闭监听器
public final class TradePopupDismissListener implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;
    public final ImageView icon;
    
    public TradePopupDismissListener(TradeFragment fragment, ImageView icon) {
        this.fragment = fragment;
        this.icon = icon;
    }
    
    @Override
    public void onDismiss() {
        try {
            fragment.hideBgShadow();
            if (TradeFragment.getProductListNewPop(fragment) != null) {
                fragment.hideSoftInput(TradeFragment.getProductListNewPop(fragment).getWindowToken());
            }
            if (fragment.getActivity() != null) {
                fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            TradeFragment.clearProductListNewPop(fragment);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        int theme = AppUtil.getThemeSetting();
        // A theme setting of 2 selects icon_dow_day; every other value selects icon_dow.
        if (theme == 2) {
            icon.setImageResource(DrawableRes.icon_dow_day);
        } else {
            icon.setImageResource(DrawableRes.icon_dow);
        }
    }
}
