package app.view;

import android.view.View;

/**
 * Receives the window insets a view is given and returns the insets it passes on.
 */
public interface InsetsListener {

    ViewInsets onApplyWindowInsets(View view, ViewInsets viewInsets);
}
