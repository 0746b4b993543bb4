// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (core AAR) under its R8 name.
package O;

import android.view.View;

public interface A_2 {
    B0_2 onApplyWindowInsets(View view, B0_2 insets);
}
