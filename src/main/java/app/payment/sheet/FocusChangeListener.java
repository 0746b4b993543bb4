/*
 * One focus listener shared by several screens and chosen by type. Type 0 expands the net banking
 * sheet when a field gains focus, and type 1 manages the UPI id field. Any other type hands off to
 * DialogInputMobile.onFocusChanged.
 */
package app.payment.sheet;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.org.app2wintrade.util.CustomDialog.DialogInputMobile;

import checkout.modes.UpiPaymentMode;

import util.StringUtil;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0: {
                NetBankingSheet sheet = (NetBankingSheet) target;
                if (hasFocus) {
                    BottomSheetBehavior.from((FrameLayout) sheet.findViewById(R.id.design_bottom_sheet))
                            .setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            }
            case 1: {
                UpiPaymentMode upiMode = (UpiPaymentMode) target;
                // On focus loss the soft keyboard is hidden for the field's window; "input_method"
                // is the value of Context.INPUT_METHOD_SERVICE.
                if (!hasFocus) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    upiMode.resetSelection("vpa");
                }
                // This runs on both focus gain and loss. An empty UPI id leaves the pay button
                // disabled, while a non-empty one leaves its state unchanged here.
                if (StringUtil.isNullOrEmpty(upiMode.vpaInput.getText().toString())) {
                    upiMode.payButton.setEnabled(false);
                }
                break;
            }
            default:
                DialogInputMobile.onFocusChanged((DialogInputMobile) target, view, hasFocus);
        }
    }
}
