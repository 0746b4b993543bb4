/*
 * Shows a source CharSequence with each character replaced by PasswordTransformation.maskChar,
 * unless its position lies inside the range of PasswordTransformation.activeSpan or of a
 * MaskRevealHandler span whose transform is itself still a span in the text. charAt checks one
 * position against these spans. getChars checks a whole range at once, and subSequence and
 * toString build on it, so both paths must keep the same reveal rules. The length always equals
 * the source length.
 */
package app.ui;

import android.text.GetChars;
import android.text.NoCopySpan;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Shows the source text masked, except inside the active span and recently typed characters.
 */
public final class PasswordCharSequence implements CharSequence, GetChars {
    /**
     * The text being masked. Every method reads it again on each call, so changes to it show
     * through at once.
     */
    public CharSequence source;

    @Override
    public final char charAt(int i) {
        CharSequence charSequence = this.source;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            NoCopySpan.Concrete activeSpan = PasswordTransformation.activeSpan;
            // When activeSpan is not attached, both calls return -1, and the range [-1, -1) holds
            // no index, so this check reveals nothing.
            int spanStart = spanned.getSpanStart(activeSpan);
            int spanEnd = spanned.getSpanEnd(activeSpan);
            if (i >= spanStart && i < spanEnd) {
                return charSequence.charAt(i);
            }
            MaskRevealHandler[] spans = spanned.getSpans(0, spanned.length(), MaskRevealHandler.class);
            for (int j = 0; j < spans.length; j++) {
                // A handler counts only while its transform is attached. For example, a handler
                // whose transform was removed reveals nothing, even if its own range covers i.
                if (spanned.getSpanStart(spans[j].transform) >= 0) {
                    MaskRevealHandler span = spans[j];
                    int spanStart2 = spanned.getSpanStart(span);
                    int spanEnd2 = spanned.getSpanEnd(span);
                    if (i >= spanStart2 && i < spanEnd2) {
                        return charSequence.charAt(i);
                    }
                }
            }
        }
        // A source that is not Spanned comes straight here, so every character of plain text is
        // masked.
        return PasswordTransformation.maskChar;
    }

    @Override
    public final void getChars(int start, int end, char[] dest, int destOffset) {
        CharSequence charSequence = this.source;
        // Real characters are copied first, and the loop below overwrites only the masked
        // positions.
        TextUtils.getChars(charSequence, start, end, dest, destOffset);
        int activeStart = -1;
        int activeEnd = -1;
        int[] revealEnds = null;
        int[] revealStarts = null;
        int revealCount = 0;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            NoCopySpan.Concrete activeSpan = PasswordTransformation.activeSpan;
            activeStart = spanned.getSpanStart(activeSpan);
            activeEnd = spanned.getSpanEnd(activeSpan);
            MaskRevealHandler[] spans = spanned.getSpans(0, spanned.length(), MaskRevealHandler.class);
            int length = spans.length;
            int[] starts = new int[length];
            revealEnds = new int[length];
            for (int k = 0; k < length; k++) {
                // Reveal spans whose transformation is detached keep start 0 and end 0. The range
                // [0, 0) matches no position, so they reveal nothing.
                if (spanned.getSpanStart(spans[k].transform) >= 0) {
                    starts[k] = spanned.getSpanStart(spans[k]);
                    revealEnds[k] = spanned.getSpanEnd(spans[k]);
                }
            }
            revealCount = length;
            revealStarts = starts;
        }
        for (int pos = start; pos < end; pos++) {
            // When the source has no spans, activeStart and activeEnd stay -1 and revealCount
            // stays 0, so every position is masked.
            if (pos < activeStart || pos >= activeEnd) {
                int k = 0;
                while (true) {
                    if (k >= revealCount) {
                        dest[(pos - start) + destOffset] = PasswordTransformation.maskChar;
                        break;
                    } else if (pos >= revealStarts[k] && pos < revealEnds[k]) {
                        break;
                    } else {
                        k++;
                    }
                }
            }
        }
    }

    @Override
    public final int length() {
        return this.source.length();
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // The buffer holds end - start chars, so an end before start throws
        // NegativeArraySizeException. The result is a plain String without spans.
        char[] chars = new char[end - start];
        getChars(start, end, chars, 0);
        return new String(chars);
    }

    @Override
    public final String toString() {
        // For example, a source "abc" with no spans gives three mask characters.
        return subSequence(0, this.source.length()).toString();
    }
}
