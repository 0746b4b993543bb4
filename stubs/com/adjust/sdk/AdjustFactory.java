// Stand-in for Adjust's AdjustFactory: hands out a logger writing to the local log.
package com.adjust.sdk;

import android.util.Log;

public final class AdjustFactory {
    private static final ILogger LOGGER = new ILogger() {
        @Override
        public void verbose(String message, Object... parameters) {
            Log.v("Adjust", String.format(message, parameters));
        }

        @Override
        public void error(String message, Object... parameters) {
            Log.e("Adjust", String.format(message, parameters));
        }
    };

    public static ILogger getLogger() {
        return LOGGER;
    }
}
