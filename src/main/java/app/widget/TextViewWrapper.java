package app.widget;

import android.widget.TextView;

/**
 * Holds the text view a helper works on.
 */
public final class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
