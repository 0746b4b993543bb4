// Stand-in for androidx.core's InputContentInfoCompat: mImpl is the content it wraps.
package androidx.core.view.inputmethod;

public final class InputContentInfoCompat {
    public final Object mImpl;

    public InputContentInfoCompat(Object impl) {
        this.mImpl = impl;
    }
}
