// Stand-in for the Facebook SDK's view text watcher: typed text is not collected here.
package watchers;

import android.util.Log;
import android.view.View;

public final class ViewTextWatcher {
    public void handleView(View view) {
        Log.d("ViewTextWatcher", "not watching " + view);
    }
}
