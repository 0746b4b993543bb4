/*
 * Opens the product search field when the search control is clicked. If the field is already
 * visible, the click is only tracked. Otherwise the asset/profit row is hidden and the field is
 * shown, focused and given the keyboard. The icon is then set for the theme, the event is logged,
 * the product list is refreshed and the shadow is hidden if it exists.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.ui.AppUtil;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.R;

public final class SearchClickListener implements View.OnClickListener {
    public final TradeFragment tradeFragment;
    public final ImageView searchIcon;

    public SearchClickListener(TradeFragment tradeFragment, ImageView searchIcon) {
        this.tradeFragment = tradeFragment;
        this.searchIcon = searchIcon;
    }

    @Override
    public final void onClick(View v) {
        // Returning early keeps a second click from reopening the keyboard and refreshing the list
        // again.
        if (TradeFragment.getEditProductAssets(tradeFragment).getVisibility() == View.VISIBLE) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // INVISIBLE rather than GONE keeps the row's space, so the surrounding layout does not
        // shift while the search field takes its place.
        TradeFragment.getLltAssetProfit(tradeFragment).setVisibility(View.INVISIBLE);
        TradeFragment.getEditProductAssets(tradeFragment).setVisibility(View.VISIBLE);
        TradeFragment.getEditProductAssets(tradeFragment).requestFocus();
        // Theme setting 2 picks the light search icon from this app's resources; any other value
        // uses the view library's icon.
        if (AppUtil.getThemeSetting() == 2) {
            searchIcon.setImageResource(R.mipmap.icon_edit_search_light);
        } else {
            searchIcon.setImageResource(com.org.viewlibrary.R.mipmap.icon_edit_search);
        }
        tradeFragment.showSoftInput(TradeFragment.getEditProductAssets(tradeFragment));
        AnalyticsTracker.getInstance().logEvent("search", "landProductListDialog", "click", null, null);
        searchIcon.setVisibility(View.VISIBLE);
        TradeFragment.refreshProductAssetsList(tradeFragment);

        if (null != TradeFragment.getLinearShadow(tradeFragment)) {
            TradeFragment.getLinearShadow(tradeFragment).setVisibility(View.GONE);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
