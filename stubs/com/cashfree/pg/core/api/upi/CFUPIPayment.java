// Stand-in for Cashfree's CFUPIPayment.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFUPIPayment extends CFPayment {
    private final CFUPI cfUPI;

    private CFUPIPayment(CFSession session, CFUPI cfUPI) {
        this.cfSession = session;
        this.cfUPI = cfUPI;
    }

    public CFUPI getCfUPI() {
        return cfUPI;
    }

    public static class CFUPIPaymentBuilder {
        private CFSession session;
        private CFUPI cfUPI;

        public CFUPIPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFUPIPaymentBuilder setCfUPI(CFUPI cfUPI) {
            this.cfUPI = cfUPI;
            return this;
        }

        public CFUPIPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session cannot be null");
            }
            if (cfUPI == null) {
                throw new CFInvalidArgumentException("cfUPI cannot be null");
            }
            return new CFUPIPayment(session, cfUPI);
        }
    }
}
