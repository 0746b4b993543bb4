// Stand-in for Cashfree's CFUPI: how a UPI payment is made (intent or collect) and the UPI id or app.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFUPI {
    public enum Mode { INTENT, COLLECT }

    private final Mode mode;
    private final String id;

    private CFUPI(Mode mode, String id) {
        this.mode = mode;
        this.id = id;
    }

    public Mode getMode() {
        return mode;
    }

    public String getUpiID() {
        return id;
    }

    public static class CFUPIBuilder {
        private Mode mode;
        private String id;

        public CFUPIBuilder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public CFUPIBuilder setUPIID(String id) {
            this.id = id;
            return this;
        }

        public CFUPI build() throws CFInvalidArgumentException {
            if (mode == null) {
                throw new CFInvalidArgumentException("mode cannot be null");
            }
            if (id == null || id.isEmpty()) {
                throw new CFInvalidArgumentException("UPI id cannot be empty");
            }
            return new CFUPI(mode, id);
        }
    }
}
