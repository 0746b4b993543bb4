/*
 * Popup dismiss callback whose action depends on type. Type 0 dismisses the fragment's graphics
 * popup, ignoring errors, and sets the field to null. Any other type hides the background shadow
 * and then rechecks view removal and addition, in that order.
 */
package com.org.app2wintrade.fragment;

import android.widget.PopupWindow;

import com.org.viewlibrary.view.CommonPopupWindow;

public final class BaseTradePopupDismissListener implements PopupWindow.OnDismissListener {
  public final int type;
  public final BaseTradeFragment fragment;

  public BaseTradePopupDismissListener(BaseTradeFragment fragment, int t) {
    this.type = t;
    this.fragment = fragment;
  }

  @Override public final void onDismiss() {
    switch (type) {
      case 0:
        BaseTradeFragment baseFragment = this.fragment;
        CommonPopupWindow window = baseFragment.graphicsPopupWindow;
        if (window != null) {
          try {
            window.dismiss();
          } catch (Exception e) {

          }
          // The field is cleared whenever a window was present, even if dismiss threw.
          baseFragment.graphicsPopupWindow = null;
        }
        break;
      default:
        BaseTradeFragment baseFragment2 = this.fragment;
        baseFragment2.hideBgShadow();
        baseFragment2.checkViewRemoveAndAddStatus();
        break;
    }
  }
}
