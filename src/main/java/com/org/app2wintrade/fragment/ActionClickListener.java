/*
 * Routes a click to one of four actions chosen by actionType, casting the untyped target to the
 * type that action expects, and then reports the click to the analytics tracker. Types 0 and 1
 * drive the about screens. Type 2 opens the order result popup from a TradeActionRunnable's data.
 * Every other value dismisses a PopupWindow.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.PopupWindow;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.product.TradesDataBean;

// 通用点击监听器（打开关于页、返回、展示订单结果、关闭弹窗）
public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Its runtime type has to match actionType, because onClick casts it and a mismatch fails with
     * ClassCastException.
     */
    public final Object target;
    
    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }
    
    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: // AboutFragment - 打开完整关于页
                ((AboutFragment) target).startActivity(AboutFullActivity.class);
                break;
            case 1: // AboutFullActivity - back
                ((AboutFullActivity) target).onBackPressed();
                break;
            case 2: // 展示订单结果弹窗
                TradeActionRunnable taskRunnable = (TradeActionRunnable) target;
                TradesDataBean dataBean = (TradesDataBean) taskRunnable.data;
                if (dataBean == null) {
                    break;
                }
                BaseTradeFragment tradeFragment = (BaseTradeFragment) taskRunnable.fragment;
                tradeFragment.showOrderResultPop(dataBean);
                break;
            default: // 关闭 PopupWindow
                PopupWindow popupWindow = (PopupWindow) target;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
        // This runs after every branch, including the type 2 early break on null data, so each
        // click is tracked.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
