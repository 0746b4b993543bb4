/*
 * One click handler whose action is chosen by the type given at construction, with target holding
 * the object that action needs. Type 0 shows the order result popup for a TradesDataBean. Type 1
 * turns on one-click trading, stores both preference flags and closes the alert. Type 2 opens the
 * top-up screen and closes the deposit alert. Any other type closes the TradeFragment popup and
 * loading state, then resets an ImageView icon by theme. Each path reports the click to
 * ThinkingData before it returns.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.ui.AppUtil;
import res.Drawables;

import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogAlert;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogDepositAlert;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

public final class BaseTradeClickListener implements View.OnClickListener {
  /**
   * The runtime class must match type: TradesDataBean for 0, WidgetDialogAlert for 1,
   * WidgetDialogDepositAlert for 2 and ImageView otherwise. A mismatch throws ClassCastException
   * in onClick.
   */
  public final Object target;
  public final BaseTradeFragment fragment;
  public final int type;

  public BaseTradeClickListener(BaseTradeFragment baseFragment, Object data, int type) {
    this.type = type;
    this.fragment = baseFragment;
    this.target = data;
  }

  @Override public final void onClick(View v) {
    switch (type) {
      case 0:
        final TradesDataBean tradesDataBean = (TradesDataBean) target;
        // A null order skips the popup, but the click is still tracked.
        if (tradesDataBean == null) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
          return;
        }
        BaseTradeFragment baseFragment = this.fragment;
        baseFragment.showOrderResultPop(tradesDataBean);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        break;
      case 1:
        SharePreferenceUtil.put("user_open_one_click", Boolean.TRUE);
        BaseTradeFragment baseFragment1 = this.fragment;
        baseFragment1.updateOneClickView();
        SharePreferenceUtil.put("user_open_one_click_dialog", Boolean.TRUE);
        WidgetDialogAlert alert = (WidgetDialogAlert) target;
        alert.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        break;
      case 2:
        this.fragment.startActivity(TopUpHomeActivity.class);
        WidgetDialogDepositAlert alert2 = (WidgetDialogDepositAlert) target;
        alert2.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        break;
      default: {
        // The default case casts fragment to TradeFragment, so it works only when the fragment is
        // that subclass.
        TradeFragment tradeFragment = (TradeFragment) fragment;
        int theme;
        try {
          tradeFragment.mPopupWindow.dismiss();
          TradeFragment.getViewLoadingLayout(tradeFragment).setVisibility(View.GONE);
          TradeFragment.getViewLottieStar(tradeFragment).cancelAnimation();
          theme = AppUtil.getThemeSetting();
        } catch (Exception e) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
          return;
        }
        ImageView view = (ImageView) this.target;
        try {
          // Theme setting 2 selects the icon_dow_day drawable, and every other value uses
          // icon_dow. Errors from setting the image are ignored.
          if (theme == 2) {
            view.setImageResource(Drawables.icon_dow_day);
          } else {
            view.setImageResource(Drawables.icon_dow);
          }
        } catch (Exception e) {
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        break;
      }
    }
  }
}
