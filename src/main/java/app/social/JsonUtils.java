/*
 * Wraps one shared Gson instance that turns objects into JSON text and back.
 */
package app.social;

import com.google.gson.Gson;

public abstract class JsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

    public static Object fromJson(String jsonString, Class clazz) {
        // An empty string, which toJson returns for null, maps back to null, so a null round trip
        // stays null.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        return gson.fromJson(jsonString, clazz);
    }
}
