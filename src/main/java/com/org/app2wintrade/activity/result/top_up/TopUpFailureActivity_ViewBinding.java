/*
 * Wires the top-up failure screen. The constructor finds each required view under the root and
 * stores it in the activity's fields. For the back icon, the back text and the repay button, it
 * also attaches a listener that forwards the tap to the activity's single onClick. unbind() may
 * run only once after construction: it nulls the six fields, then detaches the three listeners
 * through the views kept in this object.
 */
package com.org.app2wintrade.activity.result.top_up;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.org.app2wintrade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopUpFailureActivity_ViewBinding implements Unbinder {
  public TopUpFailureActivity target;

  /**
   * Kept only so unbind() can detach this view's listener. That listener holds the final target, so
   * leaving it attached would keep the activity reachable.
   */
  public View backView;

  /**
   * Like backView, this is kept so unbind() can remove the back-text listener.
   */
  public View backTextView;

  public View repaySubmitView;

  public TopUpFailureActivity_ViewBinding(final TopUpFailureActivity target, View source) {
    this.target = target;

    View view;
    // The message string only labels the error thrown when the id is missing. Here it names both
    // the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onclick'");
    target.viewBack = Utils.castView(view, R.id.view_back, "field 'viewBack'", ImageView.class);
    backView = view;
    // A DebouncingOnClickListener drops a tap that follows an accepted one too quickly, so a quick
    // double tap on back does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the tapped view, so the activity can tell the
        // three views apart only by the view it receives, for example by its id.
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
    view = Utils.findRequiredView(source, R.id.view_Repaysubmit, "field 'viewRepaysubmit' and method 'onclick'");
    target.viewRepaysubmit = Utils.castView(view, R.id.view_Repaysubmit, "field 'viewRepaysubmit'", Button.class);
    repaySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewFailContent = Utils.castView(Utils.findRequiredView(source, R.id.view_fail_content, "field 'viewFailContent'"), R.id.view_fail_content, "field 'viewFailContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBack = null;
    target.viewBackText = null;
    target.viewTitleText = null;
    target.viewTitleBarLaout = null;
    target.viewRepaysubmit = null;
    target.viewFailContent = null;

    // The target fields are already null at this point, so these stored views are the only way
    // left to reach the listeners.
    backView.setOnClickListener(null);
    backView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
    repaySubmitView.setOnClickListener(null);
    repaySubmitView = null;
  }
}
