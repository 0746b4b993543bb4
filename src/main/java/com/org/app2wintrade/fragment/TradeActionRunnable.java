/*
 * Runnable whose job is chosen by type, with fragment and data passed as plain objects and cast in
 * each case. Type 0 shows an order result on the fragment's chart with a ChartActionCallback. Type
 * 1 shows the order result popup, then removes that position's order views from the chart. Any
 * other type applies a product detail response to the TradeHomeFragment held by a
 * HomeDataResultListener.
 */
package com.org.app2wintrade.fragment;

import android.text.TextUtils;

import analytics.AnalyticsTracker;
import app.ui.AppUtil;

import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;

public final class TradeActionRunnable implements Runnable {
  public final Object fragment, data;
  public final int type;

  public TradeActionRunnable(Object fragment, Object data, int type) {
    this.type = type;
    this.fragment = fragment;
    this.data = data;
  }

  @Override public final void run() {
    switch (type) {
      case 0: {
        KChartFrameLayout chart = ((BaseTradeFragment) fragment).kChartFrameLayout;
        ChartActionCallback callback = new ChartActionCallback(this, 2);
        chart.showOrderResult((TradesDataBean) data, callback);
        break;
      }
      case 1:
        BaseTradeFragment tradeFragment = (BaseTradeFragment) fragment;
        TradesDataBean tradesDataBean = (TradesDataBean) data;
        tradeFragment.showOrderResultPop(tradesDataBean);
        long positionId = tradesDataBean.getPositionId();
        tradeFragment.kChartFrameLayout.removeOrderViews(positionId);
        break;
      // In this branch fragment must be a HomeDataResultListener. Data that is not a
      // ProductDataBean, including null, is ignored.
      default: {
        Object obj = data;
        if (obj instanceof ProductDataBean) {
          ProductDataBean productDataBean = (ProductDataBean) obj;
          TradeHomeFragment baseFragment = ((HomeDataResultListener) fragment).fragment;
          // A response for a product other than the one selected is logged as
          // product_detail_return with both ids and then dropped. This stops a late reply from
          // overwriting a newer selection. With no selected product, or an empty selected id, the
          // response is applied unchecked.
          if (baseFragment.selectProductaDtaBean != null) {
            String currentProductId = baseFragment.selectProductaDtaBean.getProductId();
            if (!TextUtils.isEmpty(currentProductId)) {
              String responseProductId = productDataBean.getProductId();
              boolean notSame = !currentProductId.equals(responseProductId);
              if (notSame) {
                AnalyticsTracker.getInstance().logEvent("product_detail_return", "main", "response", "curr:" + currentProductId + ",resp:" + responseProductId, null);
                return;
              }
            }
          }
          baseFragment.checkProductStateLogic(productDataBean);
          baseFragment.productCheckByDetail(productDataBean);
          // Reads the fragment's productDataBean field after checkProductStateLogic and
          // productCheckByDetail have run, not the response object. An empty amount falls back to
          // "20".
          String amountValue = baseFragment.productDataBean.getAmount();
          if (TextUtils.isEmpty(amountValue)) amountValue = "20";
          baseFragment.checkInputAmount();
          baseFragment.updateProductProfile();
          baseFragment.checkCollectionView();
          try {
            // Parsed as a double and truncated, so "35.8" gives 35. A value that fails to parse is
            // recorded and the amount becomes 20.
            Double value = Double.valueOf(amountValue);
            baseFragment.amount = value.intValue();
          } catch (Exception e) {
            AppUtil.recordException(e);
            baseFragment.amount = 20;
          }
        }
        break;
      }
    }
  }
}
