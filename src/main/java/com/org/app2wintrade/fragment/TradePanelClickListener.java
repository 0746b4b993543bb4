/*
 * Single click listener for many controls of the trade fragment, with the type fixed at
 * construction selecting one action on the TradeFragment it holds. The actions open account
 * description dialogs, close the loading, confirm or main popup windows, submit an order, change
 * the product-type filter, hide the keyboard, open the KYC screen or retry loading the product
 * list. Every case that completes finishes with the ThinkingData click tracking call.
 */
package com.org.app2wintrade.fragment;

import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.transaction.CompleteKycFirstActivity;
import com.org.viewlibrary.util.ButtonUtils;

import analytics.AnalyticsTracker;

public final class TradePanelClickListener implements View.OnClickListener {

    /**
     * Picks the case in onClick; values 0 to 15 have their own cases and any other value closes
     * mPopupWindow, as case 6 does.
     */
    public final int type;

    public final TradeFragment fragment;

    public TradePanelClickListener(TradeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.showAccountDesDialog2();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 1:
                fragment.mPopupWindowLoading.dismiss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 2:
                fragment.showAccountDesDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 3:
                // Exceptions from dismiss are ignored so the tracking call still runs.
                try {
                    fragment.openConfirmPopupWindow.dismiss();
                } catch (Exception ignored) {
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 4:
                // When ButtonUtils.isFastDoubleClick returns true for this view id the click is
                // only tracked, so no order is submitted.
                if (ButtonUtils.isFastDoubleClick(ResourceIds.ViewIds.view_account_state)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    break;
                }
                try {
                    fragment.openConfirmPopupWindow.dismiss();
                } catch (Exception ignored) {
                }
                // After the confirm popup closes, the fragment's isNeedShowWarningDialog flag
                // decides between showing the warning dialog and submitting the order at once
                // through TradeFragment.submitOrder.
                if (fragment.isNeedShowWarningDialog) {
                    fragment.showOrderWarningDialog();
                } else {
                    TradeFragment.submitOrder(fragment);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 5:
                if (fragment.openConfirmPopupWindow != null) {
                    fragment.openConfirmPopupWindow.dismiss();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 6:
                try {
                    fragment.mPopupWindow.dismiss();
                } catch (Exception ignored) {
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 7:
                // Cases 7 to 12 share one pattern: store a product-type flag first, then refresh
                // the product assets list. The mapping is 7 to 1, 8 to 2, 9 to 4, 10 to 6, 11 to 3
                // and 12 to 5.
                TradeFragment.setProductTypeFlag(fragment, 1);
                TradeFragment.refreshProductAssetsList(fragment);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 8:
                TradeFragment.setProductTypeFlag(fragment, 2);
                TradeFragment.refreshProductAssetsList(fragment);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 9:
                TradeFragment.setProductTypeFlag(fragment, 4);
                TradeFragment.refreshProductAssetsList(fragment);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 10:
                TradeFragment.setProductTypeFlag(fragment, 6);
                TradeFragment.refreshProductAssetsList(fragment);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 11:
                TradeFragment.setProductTypeFlag(fragment, 3);
                TradeFragment.refreshProductAssetsList(fragment);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 12:
                TradeFragment.setProductTypeFlag(fragment, 5);
                TradeFragment.refreshProductAssetsList(fragment);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 13:
                // The keyboard is hidden using the clicked view's window token; focus moves from
                // the asset search box to the search layout only when both views exist.
                IBinder iBinder = view.getWindowToken();
                fragment.hideSoftInput(iBinder);
                if (TradeFragment.getEditProductAssets(fragment) != null && TradeFragment.getLinearSearch(fragment) != null) {
                    TradeFragment.getEditProductAssets(fragment).clearFocus();
                    TradeFragment.getLinearSearch(fragment).requestFocus();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 14:
                AnalyticsTracker.getInstance().trackEvent("complete_now", "main", "click", "to_verification", null);
                // Opens the KYC screen with the extras sourceFlag 1 and source "tradeFragment" for
                // that screen to read.
                Intent intent = new Intent(fragment.requireActivity(), CompleteKycFirstActivity.class);
                intent.putExtra("sourceFlag", 1);
                intent.putExtra("source", "tradeFragment");
                fragment.startActivity(intent);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 15:
                // Retry path: the loading layout and star animation are shown and the body, search
                // and error layouts hidden before loadProductAssets runs again.
                TradeFragment.getViewLoadingLayout(fragment).setVisibility(View.VISIBLE);
                TradeFragment.getViewLottieStar(fragment).playAnimation();
                TradeFragment.getViewBodyLayout(fragment).setVisibility(View.GONE);
                TradeFragment.getLinearSearch(fragment).setVisibility(View.GONE);
                TradeFragment.getViewLoadingErrorLayout(fragment).setVisibility(View.GONE);
                TradeFragment.loadProductAssets(fragment);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            default:
                // Reached for any type other than 0 to 15, with the same effect as case 6.
                try {
                    fragment.mPopupWindow.dismiss();
                } catch (Exception ignored) {
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
        }
    }

}
