// Stand-in for Cashfree's CFPayLater: the pay-later provider and the payer's phone.
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFPayLater {
    private final String provider;
    private final String phone;

    private CFPayLater(String provider, String phone) {
        this.provider = provider;
        this.phone = phone;
    }

    public String getProvider() {
        return provider;
    }

    public String getPhone() {
        return phone;
    }

    public static class CFPayLaterBuilder {
        private String provider;
        private String phone;

        public CFPayLaterBuilder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public CFPayLaterBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CFPayLater build() throws CFInvalidArgumentException {
            if (provider == null || provider.isEmpty()) {
                throw new CFInvalidArgumentException("provider cannot be empty");
            }
            if (phone == null || phone.isEmpty()) {
                throw new CFInvalidArgumentException("phone cannot be empty");
            }
            return new CFPayLater(provider, phone);
        }
    }
}
