/*
 * Handles focus changes for input fields on three transaction screens, with the screen chosen by
 * the kind given at construction: 0 for the top-up amount, 1 for the withdrawal number, and any
 * other value for UPI entry. The target is cast to the matching activity on each callback, so
 * target and kind must agree or a ClassCastException follows. Each branch mirrors focus into the
 * selected state of a surrounding layout, which drives that layout's drawable state.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;

import tracking.EventTracker;
import app.resources.DrawableIds;

public final class FocusChangeHandler implements View.OnFocusChangeListener { public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                TopUpHomeActivity x = (TopUpHomeActivity) target;
                // The amount layout may be absent, so the null check keeps focus changes from
                // failing; its selected state simply follows hasFocus.
                if (x.view_input_amount_layout != null) {
                    if (hasFocus) {
                        x.view_input_amount_layout.setSelected(true);
                    } else {
                        x.view_input_amount_layout.setSelected(false);
                    }
                }
                return;
            }
            case 1: {
                WithdrawDepositActivity x = (WithdrawDepositActivity)
                        target;
                String no;
                if (hasFocus) {
                    x.layout_no.setSelected(true);
                    if (x.tv_no_head != null) {
                        x.tv_no_head.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On blur the typed number is read once and sent with the tracking event, then
                    // reused to decide the header: the header stays visible while the field holds
                    // any text and is hidden when the field is empty.
                    no = x.view_imput_paytm_no.getText().toString();
                    EventTracker.trackEvent("withdrawal_paytm_wallet_name", "withdrawal", "onblur", no, null);
                    if (x.layout_no != null) {
                        x.layout_no.setSelected(false);
                    }
                    if (x.tv_no_head != null) {
                        if (no.length() > 0) {
                            x.tv_no_head.setVisibility(View.VISIBLE);
                        } else {
                            x.tv_no_head.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            default: {
                InputUpiActivity x = (InputUpiActivity) target;
                // The background drawable is reset on every focus change, on both gain and loss.
                InputUpiActivity.getBinding(x).inputLayout.setBackgroundResource(DrawableIds.shape_upi_edt_bg);
                String s;
                if (hasFocus) {
                    s = InputUpiActivity.getBinding(x).upiEdit.getText().toString();
                    // The suffix suggestions show only while the field is focused and not empty.
                    // Non-empty text is forwarded again on focus.
                    if (s.length() == 0) {
                        InputUpiActivity.getBinding(x).suggestionList.setVisibility(View.INVISIBLE);
                    } else {
                        InputUpiActivity.forwardNotifyUpiData(x, s);
                        InputUpiActivity.getBinding(x).suggestionList.setVisibility(View.VISIBLE);
                    }
                } else {
                    InputUpiActivity.getBinding(x).suggestionList.setVisibility(View.INVISIBLE);
                }
                // Any error message is cleared on both focus gain and loss, and the layout's
                // selected state mirrors focus.
                InputUpiActivity.getBinding(x).errorText.setVisibility(View.GONE);
                InputUpiActivity.getBinding(x).inputLayout.setSelected(hasFocus);
                return;
            }
        }
    }
}
