// Stand-in for the Facebook SDK's suggested-event prediction: no model is on the device, so a click is only logged.
package matching;

import android.util.Log;

public final class PredictionHandler {
    private PredictionHandler() {
    }

    public static void handle(String expectedText, String buttonText, float[] dense) {
        Log.d("PredictionHandler", "no prediction model for '" + buttonText + "'");
    }
}
