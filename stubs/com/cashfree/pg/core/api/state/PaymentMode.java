// Stand-in for Cashfree's PaymentMode.
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    UPI_INTENT, UPI_COLLECT, NET_BANKING, WALLET, PAY_LATER, CARD, EMI, QR_CODE
}
