// Stand-in for emoji2's DefaultGlyphChecker: the paint that measures glyphs and a reused builder per thread.
package androidx.emoji2.text;

import android.graphics.Paint;
import android.text.TextPaint;

public class DefaultGlyphChecker {
    public static final ThreadLocal sStringBuilder = new ThreadLocal();
    public final Paint mTextPaint = new TextPaint();

    public DefaultGlyphChecker() {
        mTextPaint.setTextSize(10f);
    }
}
