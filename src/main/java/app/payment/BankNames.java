/*
 * Maps lowercase bank codes to their display names; a code not listed here gets null from get.
 */
package app.payment;

import java.util.HashMap;

public abstract class BankNames {
    public static final HashMap BANK_NAMES = new HashMap();

    static {
        BANK_NAMES.put("kotak", "Kotak");
        BANK_NAMES.put("hdfc", "HDFC");
        BANK_NAMES.put("sbi", "SBI");
        BANK_NAMES.put("icici", "ICICI");
        BANK_NAMES.put("union", "UBI");
        BANK_NAMES.put("pnbr", "PNB Retail");
    }
}
