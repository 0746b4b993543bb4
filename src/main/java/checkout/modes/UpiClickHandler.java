/*
 * Handles clicks for the UPI section: action 0 opens or closes the section, and any other action
 * opens a sheet listing UPI apps. The meaning of data depends on the action: it is the checkout
 * activity for 0 and an ArrayList of apps otherwise.
 */
package checkout.modes;

import app.payment.sheet.UpiAppsSheetDialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.a_2;

import java.util.ArrayList;

public final class UpiClickHandler implements View.OnClickListener {

    public final int action;
    public final UpiPaymentMode owner;
    public final Object data;

    public UpiClickHandler(UpiPaymentMode owner, Object data, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                UpiPaymentMode section = owner;
                // The selection is reset before the section opens or closes.
                section.resetSelection("");
                if (section.selected) {
                    section.selected = false;
                    section.body.setVisibility(View.GONE);
                    section.arrowHelper.n();
                    ((CashfreeNativeCheckoutActivity) data).l();
                } else {
                    section.selected = true;
                    section.body.setVisibility(View.VISIBLE);
                    section.checkoutActivity.o(PaymentMode.UPI_INTENT);
                    section.arrowHelper.o();
                }
                break;
            default:
                final CashfreeNativeCheckoutActivity act = owner.checkoutActivity;
                // A sheet still showing from an earlier click is dismissed before it is replaced,
                // so repeated clicks do not stack sheets.
                if (act.o != null && act.o.isShowing()) {
                    act.o.dismiss();
                }
                act.o =
                        new UpiAppsSheetDialog(
                                act,
                                (ArrayList) data,
                                owner.paymentData,
                                act.n,
                                new a_2(act, 1));
                act.o.show();
                break;
        }
        // Every click is reported to ThinkingData tracking after its branch runs.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
