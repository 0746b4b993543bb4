// Stand-in for the Facebook SDK's Utility (shrunk name): the bundle, JSON and uri helpers the shrunk code calls.
package p2;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class e0_2 {
    private e0_2() {
    }

    /** Puts the value when it is not empty. */
    public static void K(String key, String value, Bundle bundle) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }

    /** The array's items as strings. */
    public static ArrayList<String> F(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /** An https uri on the authority with the path and the bundle's values as query parameters. */
    public static Uri b(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
        }
        return builder.build();
    }

    /** The authority dialogs open on. */
    public static String q() {
        return "m.facebook.com";
    }
}
