// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (core AAR) under its R8 name.
package O;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface A_2 {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
