/*
 * Enumerates the payment modes an order can use, from card and EMI types to UPI and bank transfer.
 */
package app.payment;

public enum OrderPaymentMode {
    DEBIT_CARD,
    CREDIT_CARD,
    PREPAID_CARD,
    CORPORATE_CREDIT_CARD,
    CREDIT_CARD_EMI,
    DEBIT_CARD_EMI,
    Wallet,
    NET_BANKING,
    UPI,
    Paypal,
    PAY_LATER,
    CARDLESS_EMI,
    BANK_TRANSFER,
    SBC_CREDIT_CARD,
    SBC_DEBIT_CARD,
    SBC_EMANDATE,
    SBC_UPI
}
