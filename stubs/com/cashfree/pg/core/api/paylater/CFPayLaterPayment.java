// Stand-in for Cashfree's CFPayLaterPayment.
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFPayLaterPayment extends CFPayment {
    private final CFPayLater cfPayLater;

    private CFPayLaterPayment(CFSession session, CFPayLater cfPayLater) {
        this.cfSession = session;
        this.cfPayLater = cfPayLater;
    }

    public CFPayLater getCfPayLater() {
        return cfPayLater;
    }

    public static class CFPayLaterPaymentBuilder {
        private CFSession session;
        private CFPayLater cfPayLater;

        public CFPayLaterPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFPayLaterPaymentBuilder setCfPayLater(CFPayLater cfPayLater) {
            this.cfPayLater = cfPayLater;
            return this;
        }

        public CFPayLaterPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session cannot be null");
            }
            if (cfPayLater == null) {
                throw new CFInvalidArgumentException("cfPayLater cannot be null");
            }
            return new CFPayLaterPayment(session, cfPayLater);
        }
    }
}
