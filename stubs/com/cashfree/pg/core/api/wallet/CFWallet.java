// Stand-in for Cashfree's CFWallet: the wallet provider and the payer's phone.
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFWallet {
    private final String provider;
    private final String phone;

    private CFWallet(String provider, String phone) {
        this.provider = provider;
        this.phone = phone;
    }

    public String getProvider() {
        return provider;
    }

    public String getPhone() {
        return phone;
    }

    public static class CFWalletBuilder {
        private String provider;
        private String phone;

        public CFWalletBuilder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public CFWalletBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CFWallet build() throws CFInvalidArgumentException {
            if (provider == null || provider.isEmpty()) {
                throw new CFInvalidArgumentException("provider cannot be empty");
            }
            if (phone == null || phone.isEmpty()) {
                throw new CFInvalidArgumentException("phone cannot be empty");
            }
            return new CFWallet(provider, phone);
        }
    }
}
