package platform;

import android.content.Context;

/**
 * Holds the application context for the code that needs one.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
