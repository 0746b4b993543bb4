/*
 * Click handler for one row of the chart-type popup: type 0 is area, 1 is line, and anything else
 * is candle. A click dismisses the fragment's graphicsPopupWindow, ignoring errors, and sets that
 * field to null. It then stores graphics flag 1, 2 or 3, passes the stored row views to
 * performUpdateGraphics, and reports the click to ThinkingData. Area and line clicks also log
 * chart_type_area or chart_type_line through AnalyticsTracker, while the candle path logs no such
 * event.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.AnalyticsTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class GraphicsTypeClickListener implements View.OnClickListener {
  public final LinearLayout areaLayout;
  public final LinearLayout candleLayout;
  public final ImageView areaIcon;
  public final ImageView lineIcon;
  public final ImageView candleIcon;
  public final TextView lineText;
  public final LinearLayout lineLayout;
  public final TextView areaText;
  public final TextView candleText;
  public final int type;
  /**
   * Leads to the owning fragment. The views are the ones GraphicsPopupViewInterface found in the
   * popup.
   */
  public final GraphicsPopupViewInterface popupHolder;

  public GraphicsTypeClickListener(GraphicsPopupViewInterface popupHolder, LinearLayout areaLayout, LinearLayout lineLayout, LinearLayout candleLayout, TextView areaText, TextView lineText, TextView candleText, ImageView areaIcon, ImageView lineIcon, ImageView candleIcon, int type) {
    this.type = type;
    this.popupHolder = popupHolder;
    this.areaLayout = areaLayout;
    this.lineLayout = lineLayout;
    this.candleLayout = candleLayout;
    this.areaText = areaText;
    this.lineText = lineText;
    this.candleText = candleText;
    this.areaIcon = areaIcon;
    this.lineIcon = lineIcon;
    this.candleIcon = candleIcon;
  }

  @Override public final void onClick(View v) {
    BaseTradeFragment baseFragment;
    switch(type) {
      case 0:
        baseFragment = popupHolder.fragment;
        // A null graphicsPopupWindow throws NullPointerException here, which is caught, so the
        // flag still changes when the popup is already gone.
        try {
          baseFragment.graphicsPopupWindow.dismiss();
        } catch (Exception e) {

        }
        // Cleared even when dismiss threw, so BaseTradePopupDismissListener type 0 later finds
        // null and does not dismiss again.
        baseFragment.graphicsPopupWindow = null;
        // The flag is stored before performUpdateGraphics runs, so the view update comes after the
        // new choice is recorded.
        BaseTradeFragment.setGraphicsFlage(baseFragment, 1);
        AnalyticsTracker.getInstance().logEvent("chart_type_area", "main", "click", null, null);
        BaseTradeFragment.performUpdateGraphics(baseFragment, areaLayout, lineLayout, candleLayout, areaText, lineText, candleText, areaIcon, lineIcon, candleIcon);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        break;
      case 1:
        baseFragment = this.popupHolder.fragment;
        try {
          baseFragment.graphicsPopupWindow.dismiss();
        } catch (Exception e) {

        }
        baseFragment.graphicsPopupWindow = null;
        BaseTradeFragment.setGraphicsFlage(baseFragment, 2);
        AnalyticsTracker.getInstance().logEvent("chart_type_line", "main", "click", null, null);
        BaseTradeFragment.performUpdateGraphics(baseFragment, areaLayout, lineLayout, candleLayout, areaText, lineText, candleText, areaIcon, lineIcon, candleIcon);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        break;
      // The default branch covers type 2 and any unexpected value, so both select candle flag 3.
      default : {
        baseFragment = popupHolder.fragment;
        try {
          baseFragment.graphicsPopupWindow.dismiss();
        } catch (Exception e) {

        }
        baseFragment.graphicsPopupWindow = null;
        BaseTradeFragment.setGraphicsFlage(baseFragment, 3);
        BaseTradeFragment.performUpdateGraphics(baseFragment, areaLayout, lineLayout, candleLayout, areaText, lineText, candleText, areaIcon, lineIcon, candleIcon);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        break;
      }
    }
  }
}
