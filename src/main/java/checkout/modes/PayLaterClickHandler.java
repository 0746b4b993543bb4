/*
 * Handles every click in the pay later section, with the action fixed at construction: 0 for the
 * pay button, 1 for the header and anything else for a provider card. A card click stores the
 * chosen PaymentOption on the pay button's tag and enables the button only for a 10-character
 * phone. The pay click reads that tag back, builds a CFPayLaterPayment from it and the phone text,
 * and hands the payment to the presenter's payment initiator. Every branch ends by reporting the
 * click to ThinkingData tracking.
 */
package checkout.modes;

import tracking.EventTracker;
import model.PaymentOption;
import presenter.CheckoutPresenter;

import android.graphics.Color;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.paylater.CFPayLater;
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.g_2;
import com.google.android.material.card.MaterialCardView;

public final class PayLaterClickHandler implements View.OnClickListener {

    public final int action;
    public final PayLaterSection section;

    public PayLaterClickHandler(PayLaterSection section, int action) {
        this.action = action;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Here the view is the pay button, whose tag was set by the last card click; the
                // button stays disabled until a card is chosen.
                PaymentOption selectedPayLaterOption = (PaymentOption) view.getTag();
                // EditText.getText can return null, and that case is treated like an invalid
                // phone.
                if (section.phoneInput.getText() != null) {
                    String phno = section.phoneInput.getText().toString();
                    String logoUrl = EventTracker.payLaterIconUrl(selectedPayLaterOption.code);

                    String providerCode = selectedPayLaterOption.code;
                    CheckoutPresenter helper = section.activity.d;
                    // If either builder throws CFInvalidArgumentException, the catch shows a field
                    // error instead of letting the exception escape the click.
                    try {
                        CFPayLater payLater =
                                new CFPayLater.CFPayLaterBuilder()
                                        .setProvider(providerCode)
                                        .setPhone(phno)
                                        .build();

                        CFPayLaterPayment paymentDetails =
                                new CFPayLaterPayment.CFPayLaterPaymentBuilder()
                                        .setCfPayLater(payLater)
                                        .setSession(helper.session)
                                        .build();

                        // The logo URL is attached to the PAY_LATER mode object that goes to the
                        // initiator alongside the payment.
                        g_2 psp = new g_2(PaymentMode.PAY_LATER);
                        psp.c = logoUrl;
                        helper.paymentInitiator.startPayment(paymentDetails, psp);
                    } catch (CFInvalidArgumentException _ex) {
                        _ex.printStackTrace();
                        section.phoneLayout.setError("Please Enter a valid phone no.");
                        section.phoneLayout.setErrorEnabled(true);
                    }
                } else {
                    section.phoneLayout.setError("Please Enter a valid phone no.");
                    section.phoneLayout.setErrorEnabled(true);
                }
                break;
            case 1:
                // Clearing the selection first disables pay and removes every card outline,
                // whichever way the section toggles.
                section.updateSelection(null);
                if (section.expanded) {
                    section.body.setVisibility(View.GONE);
                    section.expanded = false;
                    section.arrow.n();
                    section.activity.l();
                } else {
                    section.body.setVisibility(View.VISIBLE);
                    section.expanded = true;
                    section.arrow.o();
                    section.activity.o(PaymentMode.PAY_LATER);
                }
                break;
            default:
                section.updateSelection((PaymentOption) view.getTag());
                MaterialCardView cardView = (MaterialCardView) view;
                cardView.setStrokeColor(Color.parseColor(section.theme.getNavigationBarBackgroundColor()));
                section.phoneLayout.setErrorEnabled(false);
                section.payButton.setTag(view.getTag());

                String selectedOption =
                        section.phoneInput.getText() != null
                                ? section.phoneInput.getText().toString()
                                : "";
                // Only the length is checked. Example: "98765" has 5 characters and keeps pay
                // disabled, while any ten characters enable it.
                section.payButton.setEnabled(selectedOption.length() == 10);
                break;
        }

        // Runs after every branch, including the paths where validation failed.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
