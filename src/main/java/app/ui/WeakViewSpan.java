package app.ui;

import android.text.NoCopySpan;

import java.lang.ref.WeakReference;

/**
 * Span marker that holds its target only weakly; NoCopySpan keeps it from being carried along when
 * the text is copied.
 */
public final class WeakViewSpan extends WeakReference<Object> implements NoCopySpan {
    public WeakViewSpan(Object obj) {
        super(obj);
    }
}
