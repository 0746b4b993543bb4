/*
 * Connects a TransactionDetailActivity to the views of its inflated layout. The constructor looks
 * up each view by resource id, casts it to its declared widget type and stores it in a field of
 * the activity. It also attaches debounced click listeners to six views, and all six forward to
 * the activity's single onclick(View) handler. unbind() reverses this by clearing the activity's
 * fields and detaching those listeners, and it may be called only once per binding instance.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.app2wintrade.R;

/**
 * Holds the bound activity plus every view that got a click listener, so that unbind can later
 * find and detach exactly those listeners.
 */
public class TransactionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the already-cleared flag.
     */
    public TransactionDetailActivity target;
    public View viewBackView;
    public View viewBackTextView;
    public View tvCancelView;
    public View tvServerView;
    /**
     * This view and the next have no matching field on the activity; they are found only to
     * receive a click listener, and kept here only so unbind can remove it.
     */
    public View closeWindowsIconView;
    public View closeWindowTextView;

    /**
     * Bindings run in source order, and the first missing or mistyped view throws, leaving the
     * earlier fields of target set and their listeners attached; view is the root searched for
     * every id.
     */
    public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target, View view) {
        this.target = target;
        // findRequiredView throws IllegalStateException carrying the description text when no view
        // has this id, so a layout lacking view_back fails here rather than later with a
        // NullPointerException.
        View viewBackView = Utils.findRequiredView(view, R.id.view_back, "field 'viewBack' and method 'onclick'");
        // castView checks that the found view is an ImageView (or a subclass) and throws
        // IllegalStateException with the field description otherwise.
        target.viewBack = Utils.castView(viewBackView, R.id.view_back, "field 'viewBack'", ImageView.class);
        this.viewBackView = viewBackView;
        // The anonymous listener captures target, so while it stays attached the view keeps the
        // activity reachable; DebouncingOnClickListener drops clicks that arrive before it
        // re-enables itself and passes the rest to doClick.
        viewBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through unchanged, the only value that distinguishes
                // these six sources when they all reach the same onclick handler.
                target.onclick(v);
            }
        });
        View viewBackTextView = Utils.findRequiredView(view, R.id.view_back_text, "field 'viewBackText' and method 'onclick'");
        target.viewBackText = Utils.castView(viewBackTextView, R.id.view_back_text, "field 'viewBackText'", TextView.class);
        this.viewBackTextView = viewBackTextView;
        viewBackTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // From here the bindings are field-only: found and cast the same way but given no
        // listener, so unbind only has to null them.
        target.viewTitleText = Utils.castView(Utils.findRequiredView(view, R.id.view_title_text, "field 'viewTitleText'"), R.id.view_title_text, "field 'viewTitleText'", TextView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgIcon = Utils.castView(Utils.findRequiredView(view, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvAmount = Utils.castView(Utils.findRequiredView(view, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(view, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvProcessingTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_processing_time, "field 'tvProcessingTime'"), R.id.tv_processing_time, "field 'tvProcessingTime'", TextView.class);
        target.layoutResult = Utils.castView(Utils.findRequiredView(view, R.id.layout_result, "field 'layoutResult'"), R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
        // tvCancel is both a field and a click source, so, like the back views, its View is also
        // kept on this binding.
        View tvCancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onclick'");
        target.tvCancel = Utils.castView(tvCancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = tvCancelView;
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvFail = Utils.castView(Utils.findRequiredView(view, R.id.tv_fail, "field 'tvFail'"), R.id.tv_fail, "field 'tvFail'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderNo = Utils.castView(Utils.findRequiredView(view, R.id.tv_order_no, "field 'tvOrderNo'"), R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvFee = Utils.castView(Utils.findRequiredView(view, R.id.tv_fee, "field 'tvFee'"), R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvAmountAfter = Utils.castView(Utils.findRequiredView(view, R.id.tv_amount_after, "field 'tvAmountAfter'"), R.id.tv_amount_after, "field 'tvAmountAfter'", TextView.class);
        target.layoutPtmInfo = Utils.castView(Utils.findRequiredView(view, R.id.layout_ptm_info, "field 'layoutPtmInfo'"), R.id.layout_ptm_info, "field 'layoutPtmInfo'", LinearLayout.class);
        target.tvPaytmNo = Utils.castView(Utils.findRequiredView(view, R.id.tv_paytm_no, "field 'tvPaytmNo'"), R.id.tv_paytm_no, "field 'tvPaytmNo'", TextView.class);
        target.tvPaytmName = Utils.castView(Utils.findRequiredView(view, R.id.tv_paytm_name, "field 'tvPaytmName'"), R.id.tv_paytm_name, "field 'tvPaytmName'", TextView.class);
        target.tvTips = Utils.castView(Utils.findRequiredView(view, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.layout_fee = Utils.castView(Utils.findRequiredView(view, R.id.layout_fee, "field 'layout_fee'"), R.id.layout_fee, "field 'layout_fee'", LinearLayout.class);
        target.tv_amount_title = Utils.castView(Utils.findRequiredView(view, R.id.tv_amount_title, "field 'tv_amount_title'"), R.id.tv_amount_title, "field 'tv_amount_title'", TextView.class);
        target.linearBankInfo = Utils.castView(Utils.findRequiredView(view, R.id.layout_bank_info, "field 'linearBankInfo'"), R.id.layout_bank_info, "field 'linearBankInfo'", LinearLayout.class);
        target.tvMobilePhone = Utils.castView(Utils.findRequiredView(view, R.id.tv_mobile_phone, "field 'tvMobilePhone'"), R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
        target.tvBankName = Utils.castView(Utils.findRequiredView(view, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankAccount = Utils.castView(Utils.findRequiredView(view, R.id.tv_bank_account, "field 'tvBankAccount'"), R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
        target.tvIfscCode = Utils.castView(Utils.findRequiredView(view, R.id.tv_ifsc_code, "field 'tvIfscCode'"), R.id.tv_ifsc_code, "field 'tvIfscCode'", TextView.class);
        // alert_view is stored as a plain View, so no castView check applies and any widget type
        // under this id is accepted.
        target.alert_view = Utils.findRequiredView(view, R.id.alert_view, "field 'alert_view'");
        View tvServerView = Utils.findRequiredView(view, R.id.tv_server, "field 'tv_server' and method 'onclick'");
        target.tv_server = Utils.castView(tvServerView, R.id.tv_server, "field 'tv_server'", TextView.class);
        this.tvServerView = tvServerView;
        tvServerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The description names only the method because no activity field receives this view.
        View closeWindowsIconView = Utils.findRequiredView(view, R.id.view_close_windows_icon, "method 'onclick'");
        this.closeWindowsIconView = closeWindowsIconView;
        closeWindowsIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View closeWindowTextView = Utils.findRequiredView(view, R.id.view_close_window_text, "method 'onclick'");
        this.closeWindowTextView = closeWindowTextView;
        closeWindowTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the rest of the method keep
        // working on the activity after this.target is null.
        TransactionDetailActivity target = this.target;
        if (target == null) {
            // A second unbind call lands here, since the first one set this.target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewBack = null;
        target.viewBackText = null;
        target.viewTitleText = null;
        target.tvTitle = null;
        target.imgIcon = null;
        target.tvAmount = null;
        target.tvStatus = null;
        target.tvProcessingTime = null;
        target.layoutResult = null;
        target.tvCancel = null;
        target.tvFail = null;
        target.tvTime = null;
        target.tvOrderNo = null;
        target.tvFee = null;
        target.tvAmountAfter = null;
        target.layoutPtmInfo = null;
        target.tvPaytmNo = null;
        target.tvPaytmName = null;
        target.tvTips = null;
        target.layout_fee = null;
        target.tv_amount_title = null;
        target.linearBankInfo = null;
        target.tvMobilePhone = null;
        target.tvBankName = null;
        target.tvBankAccount = null;
        target.tvIfscCode = null;
        target.alert_view = null;
        target.tv_server = null;
        // Detaching each stored listener drops the reference to the activity that the anonymous
        // listeners hold, and then the view references are released too.
        this.viewBackView.setOnClickListener(null);
        this.viewBackView = null;
        this.viewBackTextView.setOnClickListener(null);
        this.viewBackTextView = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        this.tvServerView.setOnClickListener(null);
        this.tvServerView = null;
        this.closeWindowsIconView.setOnClickListener(null);
        this.closeWindowsIconView = null;
        this.closeWindowTextView.setOnClickListener(null);
        this.closeWindowTextView = null;
    }
}
