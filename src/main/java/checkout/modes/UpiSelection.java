/*
 * Immutable holder of a UPI mode, UPI id and label; typed ids arrive as COLLECT with a null label.
 */
package checkout.modes;

import com.cashfree.pg.core.api.upi.CFUPI;

public final class UpiSelection {

    public final CFUPI.Mode mode;
    public final String upiId;
    public final String label;

    public UpiSelection(CFUPI.Mode mode, String upiId, String label) {
        this.mode = mode;
        this.upiId = upiId;
        this.label = label;
    }
}
