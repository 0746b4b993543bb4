/*
 * Static helpers whose many names forward to a few bodies. Every tracking alias passes its five
 * texts unchanged to AnalyticsTracker.track, and the text helpers join with plain string
 * concatenation. The from-end list getters all use getFromEnd, and the icon getters build an
 * address from NetConfig's product icon host. The shared instance carries no state, and every
 * member is static.
 */
package tracking;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import analytics.AnalyticsTracker;
import com.org.commonrequestlibrary.config.NetConfig;

/**
 * Small shared helpers: the five-text buried-point calls (element, title, event name, remark,
 * sub channel, all sent through AnalyticsTracker), text joining, list access from either end,
 * time formatting and the payment option icon addresses.
 */
public class EventTracker {
    /**
     * Holds no fields, so the shared instance only lets callers reach the static helpers through
     * an object.
     */
    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    /**
     * The single body behind every tracking alias below, and nothing is checked or changed before
     * the call.
     */
    public static void track(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.track(element, title, eventName, remark, subChannel);
    }

    public static void trackEvent(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void trackClick(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void logEvent(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void log(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void logError(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void record(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void recordEvent(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void report(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static String concat(String first, String second) {
        // Plain + concatenation turns a null argument into the text "null" rather than failing.
        return first + second;
    }

    public static String concat(String text, long number) {
        return text + number;
    }

    /** The text followed by the number, e.g. (3, "V") gives "V3". */
    public static String concat(int number, String text) {
        return text + number;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        // Appends to the caller's builder, so earlier content leads the result and the builder
        // still holds both texts afterwards.
        return builder.append(first).append(second).toString();
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String appendTag(String tag, String text) {
        return tag + text;
    }

    public static String appendNumber(String text, long number) {
        return text + number;
    }

    public static String buildParams(String prefix, String action) {
        return prefix + action;
    }

    public static String buildUrl(String base, String value) {
        return base + value;
    }

    /** The sign (" + " or " - ") before the amount. */
    public static String signAmount(String sign, String amount) {
        return sign + amount;
    }

    /** One step of a field-by-field hash: (hash + text's hash) times the multiplier. */
    public static int hashStep(String text, int hash, int multiplier) {
        // A null text counts as hash 0. For example, hash 1, text "a" (hash 97) and multiplier 31
        // give (1 + 97) times 31 = 3038, and int overflow wraps silently.
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** The element at the index, or null when the list is shorter. */
    public static Object elementAt(int index, List list) {
        // Negative indices also give null, so callers can pass an unchecked index.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The n-th element counted from the end (1 is the last). */
    public static Object getFromEnd(int n, List list) {
        // The index is size minus n, so with three elements n = 1 reads index 2 and n = 3 reads
        // index 0. An n of 0, or one above the size, is out of range for List.get.
        return list.get(list.size() - n);
    }

    public static Object getElementAt(int n, List list) {
        return getFromEnd(n, list);
    }

    public static Object getLastElement(int n, List list) {
        return getFromEnd(n, list);
    }

    public static Object peekFromEnd(int n, List list) {
        return getFromEnd(n, list);
    }

    public static String formatMillis(long millis, SimpleDateFormat format) {
        // The millis count from the epoch and are rendered with the format's own pattern and time
        // zone.
        return format.format(new Date(millis));
    }

    public static String formatTime(long millis, SimpleDateFormat format) {
        return formatMillis(millis, format);
    }

    public static String getIconUrl(String provider) {
        // Wallet, bank and pay-later icons differ only in the folder text passed to iconUrl.
        return iconUrl("wallet", provider);
    }

    public static String getImageUrl(String bankCode) {
        return iconUrl("bank", bankCode);
    }

    public static String bankIconUrl(String bankCode) {
        return iconUrl("bank", bankCode);
    }

    public static String payLaterIconUrl(String code) {
        return iconUrl("paylater", code);
    }

    private static String iconUrl(String kind, String code) {
        // The host is fetched on every call rather than cached here. For example, bank code ABC
        // gives the host followed by bank/ABC.png.
        return NetConfig.getInstance().getProductIconHost() + kind + "/" + code + ".png";
    }
}
