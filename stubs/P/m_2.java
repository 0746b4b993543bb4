// Stand-in for androidx.core's AccessibilityViewCommand.CommandArguments (shrunk name): the action's bundle.
package P;

import android.os.Bundle;

public class m_2 {
    public Bundle a;
}
