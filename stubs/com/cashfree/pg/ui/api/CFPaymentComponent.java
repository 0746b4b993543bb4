// Stand-in for Cashfree's CFPaymentComponent: the payment modes a checkout offers (all when none are named).
package com.cashfree.pg.ui.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CFPaymentComponent {
    public enum CFPaymentModes { CARD, UPI, WALLET, NB, EMI, PAY_LATER, PAYPAL }

    private final ArrayList<CFPaymentModes> enabledModes;

    private CFPaymentComponent(List<CFPaymentModes> modes) {
        this.enabledModes = new ArrayList<>(modes.isEmpty() ? Arrays.asList(CFPaymentModes.values()) : modes);
    }

    public ArrayList<CFPaymentModes> getEnabledPaymentModes() {
        return enabledModes;
    }

    public static class CFPaymentComponentBuilder {
        private final List<CFPaymentModes> modes = new ArrayList<>();

        public CFPaymentComponentBuilder add(CFPaymentModes mode) {
            if (!modes.contains(mode)) {
                modes.add(mode);
            }
            return this;
        }

        public CFPaymentComponent build() {
            return new CFPaymentComponent(modes);
        }
    }
}
