// Stand-in for emoji2's DefaultGlyphChecker (shrunk name): the paint that measures glyphs and a reused builder per thread.
package androidx.emoji2.text;

import android.graphics.Paint;
import android.text.TextPaint;

public class d_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final Paint a = new TextPaint();

    public d_2() {
        a.setTextSize(10f);
    }
}
