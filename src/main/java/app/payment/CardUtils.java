/*
 * Holds the ordered list of card types and checks whether an MM/YY expiry string is still current.
 */
package app.payment;

import java.util.Calendar;

public abstract class CardUtils {
    public static final CardType[] CARD_TYPES = {CardType.VISA, CardType.MASTERCARD, CardType.RU_PAY, CardType.DISCOVER, CardType.AMEX, CardType.DINERS_CLUB, CardType.JCB, CardType.MAESTRO, CardType.UNKNOWN, CardType.EMPTY};

    /**
     * A missing part, a non-numeric part or a month outside 1 to 12 all return false.
     */
    public static boolean isValidExpiry(String str) {
        String[] parts = str.split("/");
        try {
            int month = Integer.parseInt(parts[0]);
            int year = Integer.parseInt(parts[1]);
            if (month >= 1 && month <= 12) {
                // Field 1 is Calendar.YEAR, taken mod 100 to compare with the two-digit year.
                int currentYear = Calendar.getInstance().get(1) % 100;
                // Calendar months are zero-based
                int currentMonth = Calendar.getInstance().get(2) + 1;
                if (year < currentYear) {
                    return false;
                }
                // In the current month 5, an expiry in month 4 of this year fails while month 5
                // passes.
                return year != currentYear || month >= currentMonth;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
