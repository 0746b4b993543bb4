/*
 * Holds the CFSession for a QR code payment and prints it between divider lines in getDescription.
 * The nested builder gathers the session, and build checks it before constructing the payment.
 */
package com.cashfree.pg.core.hidden.qrcode;

import androidx.annotation.NonNull;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.utils.CFError;

public class CFQRCodePayment extends CFPayment {
    private final CFSession cfSession;

    public CFQRCodePayment(CFSession cfSession) {
        this.cfSession = cfSession;
    }

    public CFSession getCfSession() {
        return cfSession;
    }

    @NonNull
    @Override
    public String getDescription() {
        return "QR Code Payment Details\n" +
                "---------------\n" +
                cfSession.getDescription() +
                "\n---------------";
    }

    public static class CFQRCodePaymentBuilder {
        private CFSession cfSession;

        public CFQRCodePaymentBuilder setSession(@NonNull CFSession cfSession) {
            this.cfSession = cfSession;
            return this;
        }

        @NonNull
        public CFQRCodePayment build() throws CFInvalidArgumentException {
            // Fails with SESSION_OBJECT_MISSING when setSession was never called, so a payment
            // from this builder always has a session for getDescription to read.
            if (cfSession == null) {
                throw CFError.SESSION_OBJECT_MISSING.getException();
            }
            return new CFQRCodePayment(cfSession);
        }
    }
}
