package androidx.fragment.app;

import com.org.app2wintrade.MyContext;

import java.util.HashMap;

/**
 * The parameter helpers of u0_2 under the names the login and deposit-result screens call them by.
 */
public final class ParamUtils {

    private ParamUtils() {
    }

    /** The label followed by the value. */
    public static String concatWithTracker(String label, String value, Object tracker) {
        return u0_2.o(label, value, tracker);
    }

    /** The label followed by the value. */
    public static String formatParam(String label, String value, Object tracker) {
        return u0_2.o(label, value, tracker);
    }

    /** The common request parameters plus one pair. */
    public static HashMap buildParams(MyContext context, String key, Object value) {
        return u0_2.s(context, key, value);
    }
}
