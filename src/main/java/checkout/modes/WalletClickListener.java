/*
 * Handles every click in the wallet section through one listener class, and the action code fixed
 * at construction picks the branch. Action 0 is the pay button, 1 is the section header, and any
 * other value is a wallet card. The card branch stores the tapped WalletOption as the pay button's
 * tag. The pay branch reads that tag back to build a CFWalletPayment from the typed phone and the
 * presenter's session. Each branch works directly on the owner's public fields and records the
 * click with ThinkingDataAutoTrackHelper before returning.
 */
package checkout.modes;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.wallet.CFWallet;
import com.cashfree.pg.core.api.wallet.CFWalletPayment;
import com.cashfree.pg.ui.hidden.checkout.g_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import tracking.EventTracker;
import models.WalletOption;
import presenter.CheckoutPresenter;

public final class WalletClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. WalletPaymentMode creates one instance each with 0, 1 and 2.
     */
    public final int action;
    public final WalletPaymentMode owner;

    public WalletClickListener(WalletPaymentMode walletPaymentMode, int action) {
        this.action = action;
        this.owner = walletPaymentMode;
    }

    @Override
    public final void onClick(View view) {
        boolean enable = false;
        WalletPaymentMode walletPaymentMode = this.owner;
        switch (this.action) {
            case 0:
                // pay button
                WalletOption walletOption = (WalletOption) view.getTag();
                AppCompatEditText phoneInput = walletPaymentMode.phoneInput;
                // A null text shows the phone error and starts no payment.
                if (phoneInput.getText() != null) {
                    String phone = phoneInput.getText().toString();
                    // The icon URL is derived from the provider name and stored in field c of the
                    // g_2 details sent along with the payment.
                    String iconUrl = EventTracker.getIconUrl(walletOption.provider);
                    String provider = walletOption.provider;
                    CheckoutPresenter coordinator = walletPaymentMode.checkoutActivity.d;
                    try {
                        // If the builder throws, an error is shown on the phone field and no payment
                        // is started.
                        CFWalletPayment payment = new CFWalletPayment.CFWalletPaymentBuilder().setCfWallet(new CFWallet.CFWalletBuilder().setProvider(provider).setPhone(phone).build()).setSession(coordinator.session).build();
                        g_2 paymentDetails = new g_2(PaymentMode.WALLET);
                        paymentDetails.c = iconUrl;
                        coordinator.paymentInitiator.startPayment(payment, paymentDetails);
                    } catch (CFInvalidArgumentException e) {
                        e.printStackTrace();
                        walletPaymentMode.phoneLayout.setError("Please Enter a valid phone no.");
                        walletPaymentMode.phoneLayout.setErrorEnabled(true);
                    }
                } else {
                    TextInputLayout textInputLayout = walletPaymentMode.phoneLayout;
                    textInputLayout.setError("Please Enter a valid phone no.");
                    textInputLayout.setErrorEnabled(true);
                }
                // The click is tracked whether the payment started or an error was shown.
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                // header: expand or collapse the wallet section
                walletPaymentMode.resetSelection(null);
                // Flips the expanded flag together with the body's visibility, so isEnabled on the
                // owner matches what is on screen.
                if (walletPaymentMode.expanded) {
                    walletPaymentMode.body.setVisibility(View.GONE);
                    walletPaymentMode.expanded = false;
                    walletPaymentMode.arrowHelper.n();
                    walletPaymentMode.checkoutActivity.l();
                } else {
                    walletPaymentMode.body.setVisibility(View.VISIBLE);
                    walletPaymentMode.expanded = true;
                    walletPaymentMode.arrowHelper.o();
                    walletPaymentMode.checkoutActivity.o(PaymentMode.WALLET);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                // wallet card selected
                walletPaymentMode.resetSelection((WalletOption) view.getTag());
                ((MaterialCardView) view).setStrokeColor(Color.parseColor(walletPaymentMode.theme.getNavigationBarBackgroundColor()));
                Object tag = view.getTag();
                View payButton = walletPaymentMode.payButton;
                // Copying the tag tells the pay branch which wallet was chosen.
                payButton.setTag(tag);
                AppCompatEditText phoneInput2 = walletPaymentMode.phoneInput;
                if (phoneInput2.getText() != null) {
                    // The button is enabled only when the phone has exactly 10 characters:
                    // "9876543210" enables it, while "98765" or an 11-character entry disables it.
                    if (phoneInput2.getText().toString().length() == 10) {
                        enable = true;
                    }
                    payButton.setEnabled(enable);
                } else {
                    // A null text is treated like an invalid number and keeps the button disabled.
                    payButton.setEnabled(false);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
