/*
 * Bridges InsetsListener to the platform listener. Each dispatch wraps the incoming WindowInsets,
 * lets the listener answer and unwraps its result for the view system. A null listener clears the
 * view's listener.
 */
package compat;

import android.view.View;
import android.view.WindowInsets;

/**
 * Sets a view's insets listener in the wrapper types.
 */
public final class ViewInsetsSupport {

    private ViewInsetsSupport() {
    }

    public static void setInsetsListener(View view, final InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                return listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).toWindowInsets();
            }
        });
    }
}
