/*
 * Binds the top-up result screen. Four views are cast into activity fields and five views are
 * clickable. The go-to-trade, repay and payment views are looked up only to attach listeners, so
 * they never reach an activity field and exist only as views stored here. Every listener forwards
 * the tap to the activity's onClick, and one unbind() call clears the four fields and all five
 * listeners.
 */
package com.org.app2wintrade.activity.result.top_up;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.org.app2wintrade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopUpResultActivity_ViewBinding implements Unbinder {
  public TopUpResultActivity target;

  public View backView;

  public View backTextView;

  /**
   * This is the only reference to the view. Without it, unbind() could not detach the listener.
   */
  public View goToTradeView;

  /**
   * This plays the same role as goToTradeView: the repay button has no activity field, so this is
   * its only reference.
   */
  public View repaySubmitView;

  public View paymentSubmitView;

  public TopUpResultActivity_ViewBinding(final TopUpResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onclick'");
    target.viewBack = Utils.castView(view, R.id.view_back, "field 'viewBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_back_text, "field 'viewBackText' and method 'onclick'");
    target.viewBackText = Utils.castView(view, R.id.view_back_text, "field 'viewBackText'", TextView.class);
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTitleText = Utils.castView(Utils.findRequiredView(source, R.id.view_title_text, "field 'viewTitleText'"), R.id.view_title_text, "field 'viewTitleText'", TextView.class);
    target.viewTitleBarLaout = Utils.castView(Utils.findRequiredView(source, R.id.view_title_bar_laout, "field 'viewTitleBarLaout'"), R.id.view_title_bar_laout, "field 'viewTitleBarLaout'", LinearLayout.class);
    // No field is bound to this view, so the description names only the method. No castView step
    // follows, so any View type is accepted for this id.
    view = Utils.findRequiredView(source, R.id.view_go_to_trade, "method 'onclick'");
    goToTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_Repaysubmit, "method 'onclick'");
    repaySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_paymentsubmit, "method 'onclick'");
    paymentSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Five views share this handler, so the view passed in is what lets the activity tell the
        // go-to-trade, repay and payment taps apart.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopUpResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only four fields are cleared because only four were assigned in the constructor. The other
    // three clickable views are released through the stored references below.
    target.viewBack = null;
    target.viewBackText = null;
    target.viewTitleText = null;
    target.viewTitleBarLaout = null;

    backView.setOnClickListener(null);
    backView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
    goToTradeView.setOnClickListener(null);
    goToTradeView = null;
    repaySubmitView.setOnClickListener(null);
    repaySubmitView = null;
    paymentSubmitView.setOnClickListener(null);
    paymentSubmitView = null;
  }
}
