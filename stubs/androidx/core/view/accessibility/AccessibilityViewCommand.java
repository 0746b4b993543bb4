// Stand-in for androidx.core's AccessibilityViewCommand: perform runs an accessibility action on a view.
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    /** The action's arguments: its bundle. */
    class CommandArguments {
        public Bundle mBundle;
    }
}
