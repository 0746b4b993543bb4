/*
 * Turns a fetched order and its payment options into what the native checkout screen shows. It
 * maps the order's payment modes onto the UI payment modes, narrows the session's enabled modes to
 * those, and reorders or renames the net-banking and pay-later entries in place inside the shared
 * PaymentOptions lists. It then checks that the order id matches the one held by the
 * SessionManager host and that the host accepts the order token. Only then does it either report
 * that no modes remain or post the checkout screen to the UI thread. All errors go through the
 * host's deliverError.
 */
package app.payment.checkout;

import app.payment.TaskHolder;
import app.payment.contract.PaymentResultListener;
import app.payment.handler.PaymentHandler;
import app.payment.host.CheckoutHost;
import app.payment.model.BankOption;
import app.payment.model.ModeSelection;
import app.payment.model.OrderRequest;
import app.payment.model.PaymentOptions;
import app.payment.BankNames;
import app.payment.OrderPaymentMode;
import app.customtabs.DatabaseHolder;
import app.ui.CallbackHub;
import checkout.modes.ExecutorTask;

import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.ui.api.CFPaymentComponent;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResponseHandler implements PaymentResultListener {
    public final SessionManager handler;
    public final CheckoutServices services;

    /**
     * The handler is cast to CheckoutHost at each use, so it must also implement CheckoutHost.
     */
    public PaymentResponseHandler(CheckoutServices services, SessionManager handler) {
        this.services = services;
        this.handler = handler;
    }

    @Override
    public void deliverError(CFErrorResponse error) {
        ((CheckoutHost) handler).deliverError(error);
    }

    /**
     * Works in three stages: filter the payment modes, prepare the bank and pay-later lists, then
     * validate the order and open the checkout. taskHolder.details must hold a ModeSelection first
     * and a PaymentOptions second, and taskHolder.order must be an OrderRequest.
     */
    @Override
    public void processCheckout(TaskHolder taskHolder) {
        AbstractCollection<CFPaymentComponent.CFPaymentModes> enabledPaymentModes =
                CallbackHub.instance.buildPaymentSession().getCfuiPaymentModes().getEnabledPaymentModes();
        ModeSelection paymentMode = (ModeSelection) ((DatabaseHolder) taskHolder.details).first;

        // Collects the UI modes that the order's own mode list supports; several order modes can
        // map to one UI mode.
        HashSet<CFPaymentComponent.CFPaymentModes> hashSet = new HashSet<>();

        if (paymentMode.modes.contains(OrderPaymentMode.UPI))
            hashSet.add(CFPaymentComponent.CFPaymentModes.UPI);

        // Any of the four card kinds enables the single CARD mode.
        if (paymentMode.modes.contains(OrderPaymentMode.DEBIT_CARD) ||
                paymentMode.modes.contains(OrderPaymentMode.CREDIT_CARD) ||
                paymentMode.modes.contains(OrderPaymentMode.PREPAID_CARD) ||
                paymentMode.modes.contains(OrderPaymentMode.CORPORATE_CREDIT_CARD))
            hashSet.add(CFPaymentComponent.CFPaymentModes.CARD);

        if (paymentMode.modes.contains(OrderPaymentMode.CREDIT_CARD_EMI) ||
                paymentMode.modes.contains(OrderPaymentMode.DEBIT_CARD_EMI))
            hashSet.add(CFPaymentComponent.CFPaymentModes.EMI);

        if (paymentMode.modes.contains(OrderPaymentMode.Wallet))
            hashSet.add(CFPaymentComponent.CFPaymentModes.WALLET);

        if (paymentMode.modes.contains(OrderPaymentMode.NET_BANKING))
            hashSet.add(CFPaymentComponent.CFPaymentModes.NB);

        if (paymentMode.modes.contains(OrderPaymentMode.Paypal))
            hashSet.add(CFPaymentComponent.CFPaymentModes.PAYPAL);

        if (paymentMode.modes.contains(OrderPaymentMode.PAY_LATER))
            hashSet.add(CFPaymentComponent.CFPaymentModes.PAY_LATER);

        // A mode survives only if it is mapped from the order, in the allowed set and enabled in
        // the session. Example: order modes {UPI, CREDIT_CARD} give {UPI, CARD}; with allowed
        // {UPI, CARD, NB}, allowed becomes {UPI, CARD}; with session modes {UPI, NB, WALLET}, only
        // {UPI} is left.
        paymentMode.allowed.retainAll(hashSet);
        enabledPaymentModes.retainAll(paymentMode.allowed);

        if (enabledPaymentModes.contains(CFPaymentComponent.CFPaymentModes.NB)) {
            ArrayList<BankOption> netBank = ((PaymentOptions) ((DatabaseHolder) taskHolder.details).second).netBank;
            // others starts as a copy of every bank; each bank either moved to ordered or disabled
            // is removed, so what remains is the enabled banks without a known short name.
            ArrayList<BankOption> others = new ArrayList<>(netBank);
            HashMap<String, String> knownBanks = BankNames.BANK_NAMES;
            // Enabled banks with a known short name come first; the other enabled banks are
            // sorted and appended, disabled banks are dropped.
            ArrayList<BankOption> ordered = new ArrayList<>();
            for (BankOption bankOption : netBank) {
                if (bankOption.enabled) {
                    if (knownBanks.containsKey(bankOption.code)) {
                        bankOption.displayName = knownBanks.get(bankOption.code);
                        ordered.add(bankOption);
                        others.remove(bankOption);
                    } else {
                        // Drop a trailing "bank" word from the display name.
                        String[] split = bankOption.name.split(" ");
                        // Example: "Axis Bank" becomes "Axis", while a single word such as "Bank"
                        // or "City Union" stays as it is; the check ignores case.
                        if (split.length == 1 || !split[split.length - 1].equalsIgnoreCase("bank")) {
                            bankOption.displayName = bankOption.name;
                        } else {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < split.length - 1; i++) {
                                if (i != 0) {
                                    builder.append(" ");
                                }
                                builder.append(split[i]);
                            }
                            bankOption.displayName = builder.toString();
                        }
                    }
                } else {
                    others.remove(bankOption);
                }
            }
            // The remaining banks are ordered by the ExecutorTask(2) comparator and follow the
            // known banks.
            Collections.sort(others, new ExecutorTask(2));
            ordered.addAll(others);

            // The list is refilled in place rather than replaced, so the same PaymentOptions
            // passed to the checkout screen carries the new order.
            netBank.clear();
            netBank.addAll(ordered);
        }

        if (enabledPaymentModes.contains(CFPaymentComponent.CFPaymentModes.WALLET)) {
            // Wallets need no preparation.
        }

        if (enabledPaymentModes.contains(CFPaymentComponent.CFPaymentModes.PAY_LATER)) {
            // "epaylater" is dropped; a trailing "paylater" or "pay later" is cut from the display name.
            ArrayList<BankOption> payLater = ((PaymentOptions) ((DatabaseHolder) taskHolder.details).second).payLater;
            ArrayList<BankOption> kept = new ArrayList<>(payLater);
            // The code check is exact and case-sensitive; only "epaylater" is removed from kept.
            for (BankOption bankOption : payLater) {
                if (bankOption.code.equals("epaylater")) {
                    kept.remove(bankOption);
                    continue;
                }
                String[] split = bankOption.name.split(" ");
                // Example: "Foo Paylater" becomes "Foo"; a lone "Paylater" fails the length test
                // and keeps its full name.
                if (split.length > 1 && split[split.length - 1].equalsIgnoreCase("paylater")) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < split.length - 1; i++) {
                        if (i != 0) {
                            builder.append(" ");
                        }
                        builder.append(split[i]);
                    }
                    bankOption.displayName = builder.toString();
                    continue;
                }
                // Example: "Foo Pay Later" becomes "Foo"; the two-word "Pay Later" needs more than
                // two words to match and so keeps its full name.
                if (split.length > 2 && split[split.length - 2].equalsIgnoreCase("pay")
                        && split[split.length - 1].equalsIgnoreCase("later")) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < split.length - 2; i++) {
                        if (i != 0) {
                            builder.append(" ");
                        }
                        builder.append(split[i]);
                    }
                    bankOption.displayName = builder.toString();
                    continue;
                }
                bankOption.displayName = bankOption.name;
            }
            payLater.clear();
            payLater.addAll(kept);
        }

        // Snapshot of the final modes; its size decides between the error and the checkout screen.
        ArrayList<CFPaymentComponent.CFPaymentModes> arrayList = new ArrayList<>(enabledPaymentModes);

        CheckoutHost host = (CheckoutHost) this.handler;

        // A mismatched order id is reported as a failed transaction built from a JSON error
        // object.
        if (!((OrderRequest) taskHolder.order).orderId.equals(host.getOrderId())) {
            JSONObject responseFromError = new JSONObject();
            try {
                responseFromError.put("status", TxnState.FAILED.name());
                responseFromError.put("message", "order id does not match with the order id sent in the request");
                responseFromError.put("code", "order_id_mismatch");
                responseFromError.put("type", "request_failed");
            } catch (JSONException ignored) {
            }
            host.deliverError(CFUtil.getResponseFromError(responseFromError));
        } else if (host.checkPayload(((OrderRequest) taskHolder.order).token)) {
            PaymentHandler paymentMethods = (PaymentHandler) taskHolder.paymentMethods;
            OrderRequest order = (OrderRequest) taskHolder.order;
            PaymentOptions options = (PaymentOptions) ((DatabaseHolder) taskHolder.details).second;
            CashfreeNativeCheckoutActivity activity = host.activity;
            int size = arrayList.size();
            // All modes were filtered out, so the activity gets a failure response instead of a
            // screen.
            if (size == 0) {
                activity.p(CFUtil.getResponseFromError(CFUtil.getFailedResponse("no payment_modes are available as per configuration.")));
            } else {
                // The screen is built on the UI thread from the handler, order, mode count, mode
                // list and prepared options.
                activity.runOnUiThread(new com.cashfree.pg.ui.hidden.checkout.c_2(activity, paymentMethods, order, size, arrayList, options));
            }
        }
    }
}
