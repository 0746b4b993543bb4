/*
 * Fills 20 view fields of the withdraw screen's activity from a root view and clears them again in
 * unbind. Unlike the other bindings here, it attaches no listeners, so this class sets up no tap
 * handling for any of these views, view_submit included. Each id must exist with the stated type.
 * The first failure throws IllegalStateException and leaves the fields assigned before it in
 * place. unbind works once per binding.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.app2wintrade.R;

/**
 * Holds only the activity, not the views, since there are no listeners to detach later.
 */
public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  public WithdrawDepositActivity target;

  /**
   * source must be the root that contains every id below; all lookups go through it, not through
   * the activity.
   */
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target, View source) {
    this.target = target;

    // view_amount_value is cast to TextView here, though the top-up binding casts the same id to
    // EditText. Each cast is checked against the layout this binding receives, and since EditText
    // extends TextView, an EditText under this id would also pass.
    target.view_amount_value = Utils.castView(Utils.findRequiredView(source, R.id.view_amount_value, "field 'view_amount_value'"), R.id.view_amount_value, "field 'view_amount_value'", TextView.class);
    target.view_transaction_value = Utils.castView(Utils.findRequiredView(source, R.id.view_transaction_value, "field 'view_transaction_value'"), R.id.view_transaction_value, "field 'view_transaction_value'", TextView.class);
    target.view_perday_value = Utils.castView(Utils.findRequiredView(source, R.id.view_perday_value, "field 'view_perday_value'"), R.id.view_perday_value, "field 'view_perday_value'", TextView.class);
    // view_vlue and the two view_imput_paytm_* fields are the only EditText inputs in this
    // binding; the rest are TextViews, layouts or a Button.
    target.view_vlue = Utils.castView(Utils.findRequiredView(source, R.id.view_vlue, "field 'view_vlue'"), R.id.view_vlue, "field 'view_vlue'", EditText.class);
    target.view_wallet_value = Utils.castView(Utils.findRequiredView(source, R.id.view_wallet_value, "field 'view_wallet_value'"), R.id.view_wallet_value, "field 'view_wallet_value'", TextView.class);
    target.view_khatoon_value = Utils.castView(Utils.findRequiredView(source, R.id.view_khatoon_value, "field 'view_khatoon_value'"), R.id.view_khatoon_value, "field 'view_khatoon_value'", TextView.class);
    target.view_input_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.view_input_error_msg, "field 'view_input_error_msg'"), R.id.view_input_error_msg, "field 'view_input_error_msg'", TextView.class);
    target.view_amount_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.view_amount_error_msg, "field 'view_amount_error_msg'"), R.id.view_amount_error_msg, "field 'view_amount_error_msg'", TextView.class);
    target.view_imput_paytm_name = Utils.castView(Utils.findRequiredView(source, R.id.view_imput_paytm_name, "field 'view_imput_paytm_name'"), R.id.view_imput_paytm_name, "field 'view_imput_paytm_name'", EditText.class);
    target.view_imput_paytm_no = Utils.castView(Utils.findRequiredView(source, R.id.view_imput_paytm_no, "field 'view_imput_paytm_no'"), R.id.view_imput_paytm_no, "field 'view_imput_paytm_no'", EditText.class);
    target.view_pay_show = Utils.castView(Utils.findRequiredView(source, R.id.view_pay_show, "field 'view_pay_show'"), R.id.view_pay_show, "field 'view_pay_show'", LinearLayout.class);
    target.view_paytm_input = Utils.castView(Utils.findRequiredView(source, R.id.view_paytm_input, "field 'view_paytm_input'"), R.id.view_paytm_input, "field 'view_paytm_input'", LinearLayout.class);
    target.view_show_wallet_no = Utils.castView(Utils.findRequiredView(source, R.id.view_show_wallet_no, "field 'view_show_wallet_no'"), R.id.view_show_wallet_no, "field 'view_show_wallet_no'", LinearLayout.class);
    target.view_line_layout = Utils.castView(Utils.findRequiredView(source, R.id.view_line_layout, "field 'view_line_layout'"), R.id.view_line_layout, "field 'view_line_layout'", LinearLayout.class);
    target.view_show_wallet_name = Utils.castView(Utils.findRequiredView(source, R.id.view_show_wallet_name, "field 'view_show_wallet_name'"), R.id.view_show_wallet_name, "field 'view_show_wallet_name'", LinearLayout.class);
    target.view_openkf = Utils.castView(Utils.findRequiredView(source, R.id.view_openkf, "field 'view_openkf'"), R.id.view_openkf, "field 'view_openkf'", LinearLayout.class);
    target.layout_container = Utils.castView(Utils.findRequiredView(source, R.id.layout_container, "field 'layout_container'"), R.id.layout_container, "field 'layout_container'", RelativeLayout.class);
    target.tv_no_head = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_head, "field 'tv_no_head'"), R.id.tv_no_head, "field 'tv_no_head'", TextView.class);
    target.layout_no = Utils.castView(Utils.findRequiredView(source, R.id.layout_no, "field 'layout_no'"), R.id.layout_no, "field 'layout_no'", LinearLayout.class);
    // Bound as a Button, but this class gives it no listener.
    target.view_submit = Utils.castView(Utils.findRequiredView(source, R.id.view_submit, "field 'view_submit'"), R.id.view_submit, "field 'view_submit'", Button.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call already set target to null.
   */
  @Override
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 20 fields the constructor set; keep both lists in step when adding a view.
    target.view_amount_value = null;
    target.view_transaction_value = null;
    target.view_perday_value = null;
    target.view_vlue = null;
    target.view_wallet_value = null;
    target.view_khatoon_value = null;
    target.view_input_error_msg = null;
    target.view_amount_error_msg = null;
    target.view_imput_paytm_name = null;
    target.view_imput_paytm_no = null;
    target.view_pay_show = null;
    target.view_paytm_input = null;
    target.view_show_wallet_no = null;
    target.view_line_layout = null;
    target.view_show_wallet_name = null;
    target.view_openkf = null;
    target.layout_container = null;
    target.tv_no_head = null;
    target.layout_no = null;
    target.view_submit = null;
  }
}
