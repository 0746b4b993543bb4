// Stand-in for the Facebook SDK's CallbackManagerImpl (shrunk name): passes an activity result to the callback registered for its request code.
package p2;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class h {
    /** Callbacks by request code. */
    public final Map<Integer, Callback> a = new HashMap<>();

    public interface Callback {
        boolean a(int resultCode, Intent data);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        Callback callback = a.get(requestCode);
        return callback != null && callback.a(resultCode, data);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return a(requestCode, resultCode, data);
    }
}
