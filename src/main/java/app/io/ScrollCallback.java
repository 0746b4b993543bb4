package app.io;

import androidx.core.widget.NestedScrollView;

/**
 * Told when a NestedScrollView has scrolled.
 */
public interface ScrollCallback {

    void onScrolled(NestedScrollView nestedScrollView);
}
