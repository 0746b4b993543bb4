/*
 * Binds the top-up success screen. The constructor casts eleven required views into activity
 * fields, among them six text views and a submit button. It gives the back icon, the back text and
 * the submit button listeners that forward taps to the activity's onClick. unbind() is valid only
 * once: it nulls all eleven fields, then detaches the three listeners through the views stored
 * here.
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

public class TopUpSuccessfulActivity_ViewBinding implements Unbinder {
  public TopUpSuccessfulActivity target;

  /**
   * Holds the back icon so unbind() can clear its listener. backTextView below does the same for
   * the back label.
   */
  public View backView;

  public View backTextView;

  /**
   * Kept only so unbind() can detach the submit listener, which captures the target.
   */
  public View submitView;

  public TopUpSuccessfulActivity_ViewBinding(final TopUpSuccessfulActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing. A layout without any one of these views therefore
    // fails construction rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onclick'");
    target.viewBack = Utils.castView(view, R.id.view_back, "field 'viewBack'", ImageView.class);
    backView = view;
    // The listener is debounced: a second tap that lands right after an accepted one is dropped,
    // so onClick does not run twice for one quick double tap.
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
    // These six text views carry no listeners, so unbind() nulls them but no View is stored for them.
    target.viewTimeTxt = Utils.castView(Utils.findRequiredView(source, R.id.view_time_txt, "field 'viewTimeTxt'"), R.id.view_time_txt, "field 'viewTimeTxt'", TextView.class);
    target.viewOrdernoTxt = Utils.castView(Utils.findRequiredView(source, R.id.view_orderno_txt, "field 'viewOrdernoTxt'"), R.id.view_orderno_txt, "field 'viewOrdernoTxt'", TextView.class);
    target.viewAmountTxt = Utils.castView(Utils.findRequiredView(source, R.id.view_amount_txt, "field 'viewAmountTxt'"), R.id.view_amount_txt, "field 'viewAmountTxt'", TextView.class);
    target.viewBonusTxt = Utils.castView(Utils.findRequiredView(source, R.id.view_bonus_txt, "field 'viewBonusTxt'"), R.id.view_bonus_txt, "field 'viewBonusTxt'", TextView.class);
    target.viewBalanceTxt = Utils.castView(Utils.findRequiredView(source, R.id.view_balance_txt, "field 'viewBalanceTxt'"), R.id.view_balance_txt, "field 'viewBalanceTxt'", TextView.class);
    // The cast fails with an exception if the layout declares this id on a widget that is not a
    // TextView.
    target.view_balance = Utils.castView(Utils.findRequiredView(source, R.id.view_balance, "field 'view_balance'"), R.id.view_balance, "field 'view_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_submit, "field 'viewSubmit' and method 'onclick'");
    // This view is used twice: it is cast into the activity's viewSubmit field and kept in
    // submitView for listener removal, so unbind() must clear both.
    target.viewSubmit = Utils.castView(view, R.id.view_submit, "field 'viewSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopUpSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, calling unbind() again throws, which stops it from detaching listeners
    // on views that were already released.
    this.target = null;

    target.viewBack = null;
    target.viewBackText = null;
    target.viewTitleText = null;
    target.viewTitleBarLaout = null;
    target.viewTimeTxt = null;
    target.viewOrdernoTxt = null;
    target.viewAmountTxt = null;
    target.viewBonusTxt = null;
    target.viewBalanceTxt = null;
    target.view_balance = null;
    target.viewSubmit = null;

    // Listener removal uses the stored views because the activity fields were nulled above. After
    // these lines, none of the three listeners, and so none of their captured targets, stays
    // attached.
    backView.setOnClickListener(null);
    backView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
