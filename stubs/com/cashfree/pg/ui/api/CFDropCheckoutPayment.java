// Stand-in for Cashfree's CFDropCheckoutPayment: a hosted-checkout payment for a session, with the payment modes and theme it shows.
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFDropCheckoutPayment extends CFPayment {
    private final CFPaymentComponent component;
    private final CFTheme theme;

    private CFDropCheckoutPayment(CFSession session, CFPaymentComponent component, CFTheme theme) {
        this.cfSession = session;
        this.component = component;
        this.theme = theme;
    }

    private String platform;

    public CFPaymentComponent getCfuiPaymentModes() {
        return component != null ? component : new CFPaymentComponent.CFPaymentComponentBuilder().build();
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public CFTheme getTheme() {
        return theme;
    }

    public static class CFDropCheckoutPaymentBuilder {
        private CFSession session;
        private CFPaymentComponent component;
        private CFTheme theme;

        public CFDropCheckoutPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFDropCheckoutPaymentBuilder setCFUIPaymentModes(CFPaymentComponent component) {
            this.component = component;
            return this;
        }

        public CFDropCheckoutPaymentBuilder setCFNativeCheckoutUITheme(CFTheme theme) {
            this.theme = theme;
            return this;
        }

        public CFDropCheckoutPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session cannot be null");
            }
            return new CFDropCheckoutPayment(session, component, theme != null ? theme : new CFTheme.CFThemeBuilder().build());
        }
    }
}
