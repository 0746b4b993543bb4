// Stand-in for androidx.core's AccessibilityViewCommand (shrunk name): perform runs an accessibility action on a view.
package P;

import android.view.View;

public interface u_2 {
    boolean perform(View view, m_2 arguments);
}
