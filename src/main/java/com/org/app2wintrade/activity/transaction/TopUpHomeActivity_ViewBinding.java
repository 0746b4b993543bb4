/*
 * Binds the top-up screen's layout to its activity through ButterKnife. The constructor looks up
 * 33 views under the given root and stores each in an activity field. Nine of those views also get
 * a listener that forwards to the activity's onClick. unbind undoes the work once: it nulls every
 * stored field, then detaches the nine listeners through views this object keeps for itself. The
 * layout must already sit under source when the constructor runs, and a second unbind throws.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.app2wintrade.R;
import com.org.viewlibrary.view.ErrorMessageView;
import com.org.viewlibrary.view.MyGridview;

/**
 * Binds the top-up screen's views into fields of the activity and routes nine clickable views to
 * its single onClick method. Every lookup is required: a missing id or a view of the wrong type
 * throws IllegalStateException here, so the layout ids and these fields must change together.
 */
public class TopUpHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, and that null is what marks the binding
   * as cleared.
   */
  public TopUpHomeActivity target;

  /**
   * Kept apart from target.viewBack so unbind can still reach the view to remove its listener
   * after the activity's fields are nulled; each *Click field below serves the same purpose for
   * its view.
   */
  public View viewBackClick;

  public View viewBackTextClick;

  public View viewAmountValueClick;

  public View viewClearClick;

  public View viewSubmitClick;

  public View viewTryClick;

  public View viewRetryClick;

  public View linearArrowClick;

  public View viewDepositNotLoginClick;

  /**
   * Lookups run top to bottom and stop at the first missing or mistyped view. Fields and listeners
   * assigned before that point stay assigned, because the exception leaves the constructor
   * partway. target is final because every anonymous listener captures it.
   */
  public TopUpHomeActivity_ViewBinding(final TopUpHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup long enough to be cast into the
    // activity field and also saved in the matching *Click field.
    View view;
    // The description string only feeds the exception message when the id is absent, naming both
    // the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onclick'");
    target.viewBack = Utils.castView(view, R.id.view_back, "field 'viewBack'", ImageView.class);
    viewBackClick = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread's next
    // pass, so a double tap does not call onClick twice. Every handler shares onClick, which must
    // tell the views apart by the view it receives, such as its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Hands over the view as received; a separate listener instance is created for each of the
        // nine views, all ending in this same call.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_back_text, "field 'viewBackText' and method 'onclick'");
    target.viewBackText = Utils.castView(view, R.id.view_back_text, "field 'viewBackText'", TextView.class);
    viewBackTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a handler are found and cast in one expression and get no *Click field, so
    // unbind only nulls them.
    target.viewTitleText = Utils.castView(Utils.findRequiredView(source, R.id.view_title_text, "field 'viewTitleText'"), R.id.view_title_text, "field 'viewTitleText'", TextView.class);
    target.viewTitleBarLaout = Utils.castView(Utils.findRequiredView(source, R.id.view_title_bar_laout, "field 'viewTitleBarLaout'"), R.id.view_title_bar_laout, "field 'viewTitleBarLaout'", LinearLayout.class);
    target.layout_container = Utils.castView(Utils.findRequiredView(source, R.id.layout_container, "field 'layout_container'"), R.id.layout_container, "field 'layout_container'", RelativeLayout.class);
    target.viewTopUpList = Utils.castView(Utils.findRequiredView(source, R.id.view_top_up_list, "field 'viewTopUpList'"), R.id.view_top_up_list, "field 'viewTopUpList'", MyGridview.class);
    target.viewAmountType = Utils.castView(Utils.findRequiredView(source, R.id.view_amount_type, "field 'viewAmountType'"), R.id.view_amount_type, "field 'viewAmountType'", TextView.class);
    target.viewSwitch = Utils.castView(Utils.findRequiredView(source, R.id.view_switch, "field 'viewSwitch'"), R.id.view_switch, "field 'viewSwitch'", ImageView.class);
    // The amount EditText is also routed to onClick, so a change to that handler affects taps on
    // the input field as well as on the buttons.
    view = Utils.findRequiredView(source, R.id.view_amount_value, "field 'viewAmountValue' and method 'onclick'");
    target.viewAmountValue = Utils.castView(view, R.id.view_amount_value, "field 'viewAmountValue'", EditText.class);
    viewAmountValueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clear, "field 'viewClear' and method 'onclick'");
    target.viewClear = Utils.castView(view, R.id.view_clear, "field 'viewClear'", ImageView.class);
    viewClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewYoupay = Utils.castView(Utils.findRequiredView(source, R.id.view_youpay, "field 'viewYoupay'"), R.id.view_youpay, "field 'viewYoupay'", TextView.class);
    target.viewBonus = Utils.castView(Utils.findRequiredView(source, R.id.view_bonus, "field 'viewBonus'"), R.id.view_bonus, "field 'viewBonus'", TextView.class);
    target.viewYouget = Utils.castView(Utils.findRequiredView(source, R.id.view_youget, "field 'viewYouget'"), R.id.view_youget, "field 'viewYouget'", TextView.class);
    target.viewBottomBonus = Utils.castView(Utils.findRequiredView(source, R.id.view_bottom_bonus, "field 'viewBottomBonus'"), R.id.view_bottom_bonus, "field 'viewBottomBonus'", TextView.class);
    // The submit control is a LinearLayout, not a Button, so the whole container takes the click.
    view = Utils.findRequiredView(source, R.id.view_submit, "field 'viewSubmit' and method 'onclick'");
    target.viewSubmit = Utils.castView(view, R.id.view_submit, "field 'viewSubmit'", LinearLayout.class);
    viewSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.view_input_amount_layout = Utils.castView(Utils.findRequiredView(source, R.id.view_input_amount_layout, "field 'view_input_amount_layout'"), R.id.view_input_amount_layout, "field 'view_input_amount_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_try, "field 'viewTry' and method 'onclick'");
    target.viewTry = Utils.castView(view, R.id.view_try, "field 'viewTry'", TextView.class);
    viewTryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.view_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.view_error_msg, "field 'view_error_msg'"), R.id.view_error_msg, "field 'view_error_msg'", ErrorMessageView.class);
    target.scroll_view = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'"), R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.layout_error = Utils.castView(Utils.findRequiredView(source, R.id.view_layout_error, "field 'layout_error'"), R.id.view_layout_error, "field 'layout_error'", LinearLayout.class);
    target.layoutChargeProblem = Utils.castView(Utils.findRequiredView(source, R.id.layout_charge_problem, "field 'layoutChargeProblem'"), R.id.layout_charge_problem, "field 'layoutChargeProblem'", LinearLayout.class);
    // The id is view_retryn_now while the field is viewRetry; renaming one does not rename the
    // other, so search for both names when changing this view.
    view = Utils.findRequiredView(source, R.id.view_retryn_now, "field 'viewRetry' and method 'onclick'");
    target.viewRetry = Utils.castView(view, R.id.view_retryn_now, "field 'viewRetry'", TextView.class);
    viewRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // vv_sc is stored as a plain View with no castView check, so any view type under this id binds
    // without error.
    target.vv_sc = Utils.findRequiredView(source, R.id.vv_sc, "field 'vv_sc'");
    target.tvNotice = Utils.castView(Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'"), R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvNoticeContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_notice_content, "field 'tvNoticeContent'"), R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvNoticeOk = Utils.castView(Utils.findRequiredView(source, R.id.tv_notice_ok, "field 'tvNoticeOk'"), R.id.tv_notice_ok, "field 'tvNoticeOk'", TextView.class);
    target.layoutNotice = Utils.castView(Utils.findRequiredView(source, R.id.layout_notice, "field 'layoutNotice'"), R.id.layout_notice, "field 'layoutNotice'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_arrow, "field 'linearArrow' and method 'onclick'");
    target.linearArrow = Utils.castView(view, R.id.linear_arrow, "field 'linearArrow'", LinearLayout.class);
    linearArrowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_close = Utils.castView(Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close'"), R.id.tv_close, "field 'tv_close'", TextView.class);
    target.iv_close_list = Utils.castView(Utils.findRequiredView(source, R.id.iv_close_list, "field 'iv_close_list'"), R.id.iv_close_list, "field 'iv_close_list'", ImageView.class);
    // The last clickable view. A new clickable view needs a *Click field, a block like this one,
    // and a matching pair of lines at the end of unbind.
    view = Utils.findRequiredView(source, R.id.view_deposit_not_login, "field 'view_deposit_not_login' and method 'onclick'");
    target.view_deposit_not_login = Utils.castView(view, R.id.view_deposit_not_login, "field 'view_deposit_not_login'", LinearLayout.class);
    viewDepositNotLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLoginInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_login_info, "field 'tvLoginInfo'"), R.id.tv_login_info, "field 'tvLoginInfo'", TextView.class);
    target.layout_intent_loading = Utils.castView(Utils.findRequiredView(source, R.id.layout_intent_loading, "field 'layout_intent_loading'"), R.id.layout_intent_loading, "field 'layout_intent_loading'", RelativeLayout.class);
  }

  /**
   * Must be called at most once per binding; the second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a repeated call fails
    // at the null check instead of running the clearing again.
    TopUpHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 33 fields the constructor filled, so the activity drops its references to the view
    // tree. A field added to the constructor must be added here too.
    target.viewBack = null;
    target.viewBackText = null;
    target.viewTitleText = null;
    target.viewTitleBarLaout = null;
    target.layout_container = null;
    target.viewTopUpList = null;
    target.viewAmountType = null;
    target.viewSwitch = null;
    target.viewAmountValue = null;
    target.viewClear = null;
    target.viewYoupay = null;
    target.viewBonus = null;
    target.viewYouget = null;
    target.viewBottomBonus = null;
    target.viewSubmit = null;
    target.view_input_amount_layout = null;
    target.viewTry = null;
    target.view_error_msg = null;
    target.scroll_view = null;
    target.layout_error = null;
    target.layoutChargeProblem = null;
    target.viewRetry = null;
    target.vv_sc = null;
    target.tvNotice = null;
    target.tvNoticeContent = null;
    target.tvNoticeOk = null;
    target.layoutNotice = null;
    target.linearArrow = null;
    target.tv_close = null;
    target.iv_close_list = null;
    target.view_deposit_not_login = null;
    target.tvLoginInfo = null;
    target.layout_intent_loading = null;

    // Each listener is an anonymous class holding the activity, so removing it breaks that
    // view-to-activity link. The saved *Click views are used because the activity's own fields
    // were already nulled above.
    viewBackClick.setOnClickListener(null);
    viewBackClick = null;
    viewBackTextClick.setOnClickListener(null);
    viewBackTextClick = null;
    viewAmountValueClick.setOnClickListener(null);
    viewAmountValueClick = null;
    viewClearClick.setOnClickListener(null);
    viewClearClick = null;
    viewSubmitClick.setOnClickListener(null);
    viewSubmitClick = null;
    viewTryClick.setOnClickListener(null);
    viewTryClick = null;
    viewRetryClick.setOnClickListener(null);
    viewRetryClick = null;
    linearArrowClick.setOnClickListener(null);
    linearArrowClick = null;
    // Keep this list in step with the nine listener blocks in the constructor; a view left out
    // keeps its listener and, through it, the activity.
    viewDepositNotLoginClick.setOnClickListener(null);
    viewDepositNotLoginClick = null;
  }
}
