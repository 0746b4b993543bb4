package callbacks;

import payment.PaymentRequest;

/**
 * The deposit screen as the payment routes see it: where a payment goes next and how it ended.
 */
public interface TransactionCallback {
    void toWebView(PaymentRequest payRequest);

    void toActivity(Object data, String type);

    void toPTM();

    void onException(String s);

    void onTransactionCancel();

    void networkNotAvailable();

    void someUIErrorOccurred();

    void onBackPressedCancelTransaction();

    void depositSuccess(String s);
}
