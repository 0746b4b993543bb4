// Stand-in for Cashfree's CFWalletPayment.
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFWalletPayment extends CFPayment {
    private final CFWallet cfWallet;

    private CFWalletPayment(CFSession session, CFWallet cfWallet) {
        this.cfSession = session;
        this.cfWallet = cfWallet;
    }

    public CFWallet getCfWallet() {
        return cfWallet;
    }

    public static class CFWalletPaymentBuilder {
        private CFSession session;
        private CFWallet cfWallet;

        public CFWalletPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFWalletPaymentBuilder setCfWallet(CFWallet cfWallet) {
            this.cfWallet = cfWallet;
            return this;
        }

        public CFWalletPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session cannot be null");
            }
            if (cfWallet == null) {
                throw new CFInvalidArgumentException("cfWallet cannot be null");
            }
            return new CFWalletPayment(session, cfWallet);
        }
    }
}
