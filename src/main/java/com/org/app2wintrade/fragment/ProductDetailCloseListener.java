/*
 * Closes a product detail panel on click and posts an EventResultController with code 4, carrying
 * the product, to the EventBus. It then records the click for analytics. actionType 0 hides the
 * open-detail panel for the current orientation; any other value hides layout_product_close.
 */
package com.org.app2wintrade.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.viewlibrary.event.EventResultController;

public final class ProductDetailCloseListener implements View.OnClickListener {
    public final TradeFragment tradeFragment;
    public final ProductDataBean productBean;
    public final int actionType;

    public ProductDetailCloseListener(TradeFragment tradeFragment, ProductDataBean productBean, int actionType) {
        this.actionType = actionType;
        this.tradeFragment = tradeFragment;
        this.productBean = productBean;

    }

    @Override
    public final void onClick(View v) {

        switch (actionType) {
            case 0:
                // Landscape and portrait use different containers for the open detail, and either
                // may be null, so each one is checked before it is hidden.
                if (tradeFragment.isLand()) {
                    if (null != tradeFragment.layoutProductOpenDetail) {
                        tradeFragment.layoutProductOpenDetail.setVisibility(View.GONE);
                    }
                } else {
                    if (null != tradeFragment.scrollOpenDetail) {
                        tradeFragment.scrollOpenDetail.setVisibility(View.GONE);
                    }
                }
                EventBus.getDefault().post(new EventResultController<>(4, productBean));
                break;
            default:
                tradeFragment.layout_product_close.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventResultController<>(4, productBean));
                break;
        }

        // Runs on every path, after the event has been posted.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
