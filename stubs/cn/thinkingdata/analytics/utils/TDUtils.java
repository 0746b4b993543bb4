// Stand-in for the ThinkingData SDK's TDUtils (JSON helpers).
package cn.thinkingdata.analytics.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class TDUtils {

    private TDUtils() {
    }

    /**
     * Copies every entry of source into dest, replacing entries of the same key. Dates are written
     * as "yyyy-MM-dd HH:mm:ss.SSS" in the given time zone (the device's when null).
     */
    public static void mergeJSONObject(JSONObject source, JSONObject dest, TimeZone timeZone) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.get(key);
            if (value instanceof Date) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                format.setTimeZone(timeZone == null ? TimeZone.getDefault() : timeZone);
                dest.put(key, format.format((Date) value));
            } else {
                dest.put(key, value);
            }
        }
    }
}
