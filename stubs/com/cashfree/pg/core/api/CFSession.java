// Stand-in for Cashfree's CFSession: the order a payment is for.
package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    private final String orderId;
    private final String paymentSessionID;
    private final Environment environment;

    private CFSession(String orderId, String paymentSessionID, Environment environment) {
        this.orderId = orderId;
        this.paymentSessionID = paymentSessionID;
        this.environment = environment;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentSessionID() {
        return paymentSessionID;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public Environment getCFEnvironment() {
        return environment;
    }

    public String getToken() {
        return paymentSessionID;
    }

    public String getDescription() {
        return "orderId: " + orderId + "\nenvironment: " + environment;
    }

    public static class CFSessionBuilder {
        private String orderId;
        private String token;
        private Environment environment = Environment.SANDBOX;

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CFSessionBuilder setOrderToken(String token) {
            this.token = token;
            return this;
        }

        public CFSessionBuilder setPaymentSessionID(String token) {
            this.token = token;
            return this;
        }

        public CFSessionBuilder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public CFSession build() throws CFInvalidArgumentException {
            if (orderId == null || orderId.isEmpty()) {
                throw new CFInvalidArgumentException("orderId cannot be empty");
            }
            if (token == null || token.isEmpty()) {
                throw new CFInvalidArgumentException("payment session id cannot be empty");
            }
            return new CFSession(orderId, token, environment);
        }
    }
}
