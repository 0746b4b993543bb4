// Stand-in for the Adjust attribution SDK: nothing is sent; the adid is made on the device and the calls are logged.
package com.adjust.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static final Map<String, String> globalCallbackParameters = new LinkedHashMap<>();
    private static AdjustConfig config;
    private static String adid;

    private Adjust() {
    }

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "initSdk environment=" + adjustConfig.environment + " params=" + globalCallbackParameters);
    }

    public static synchronized void addGlobalCallbackParameter(String key, String value) {
        globalCallbackParameters.put(key, value);
    }

    /** The adid is answered on the main looper once the SDK has been started; it is a 32-digit hex id kept per install. */
    public static void getAdid(OnAdidReadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdidRead(readAdid()));
    }

    private static synchronized String readAdid() {
        if (adid == null && config != null) {
            SharedPreferences prefs = config.context.getSharedPreferences("adjust_stub", Context.MODE_PRIVATE);
            adid = prefs.getString("adid", null);
            if (adid == null) {
                adid = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("adid", adid).apply();
            }
        }
        return adid;
    }
}
