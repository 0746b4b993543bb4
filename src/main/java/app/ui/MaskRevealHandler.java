/*
 * Span that removes itself from the text it is attached to when run; text must be set beforehand.
 */
package app.ui;

import android.os.Handler;
import android.text.Spannable;
import android.text.style.UpdateLayout;

public final class MaskRevealHandler extends Handler implements UpdateLayout, Runnable {
    public Spannable text;
    public PasswordTransformation transform;

    @Override
    public final void run() {
        // Throws if text was never assigned.
        this.text.removeSpan(this);
    }
}
