/*
 * Input filter that raises lowercase letters to uppercase as text enters a field. Every kind scans
 * only the incoming range. A range without lowercase characters is left untouched, and otherwise
 * the whole range is replaced by an uppercased copy. Spans are carried over when the source has
 * them.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public final class UpperCaseInputFilter implements InputFilter {
    /**
     * Only selects a switch branch; the three branches run the same steps.
     */
    public final int kind;

    public UpperCaseInputFilter(int kind) {
        this.kind = kind;
    }

    // Returns the upper-cased input if it holds a lowercase letter, null keeps the input unchanged
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.kind) {
            case 0:
                int index = start;
                // Only source between start and end is examined. dest, dstart and dend are not
                // read, so text already in the field is never rewritten.
                while (index < end) {
                    if (!Character.isLowerCase(source.charAt(index))) {
                        index++;
                    } else {
                        // One lowercase character is enough to convert the whole range, for
                        // example "aB1" becomes "AB1". Uppercase letters and non-letters pass
                        // through unchanged.
                        char[] chars = new char[(end - start)];
                        TextUtils.getChars(source, start, end, chars, 0);
                        // String.toUpperCase uses the default locale, and the result can be longer
                        // than the input, as "ß" becomes "SS".
                        CharSequence upperCase = new String(chars).toUpperCase();
                        // A plain CharSequence is returned as is. Spanned input gets its spans
                        // copied onto a SpannableString at offset 0, so styling and marks such as
                        // composing text survive.
                        if (!(source instanceof Spanned)) {
                            return upperCase;
                        }
                        SpannableString spannableString = new SpannableString(upperCase);
                        // A null kind makes copySpansFrom copy spans of every type.
                        TextUtils.copySpansFrom((Spanned) source, start, end, (Class) null, spannableString, 0);
                        return spannableString;
                    }
                }
                // Reached when no lowercase character was found, including an empty range where
                // start equals end.
                return null;
            case 1:
                int index2 = start;
                while (index2 < end) {
                    if (!Character.isLowerCase(source.charAt(index2))) {
                        index2++;
                    } else {
                        char[] chars2 = new char[(end - start)];
                        TextUtils.getChars(source, start, end, chars2, 0);
                        CharSequence upperCase2 = new String(chars2).toUpperCase();
                        if (!(source instanceof Spanned)) {
                            return upperCase2;
                        }
                        SpannableString spannableString2 = new SpannableString(upperCase2);
                        TextUtils.copySpansFrom((Spanned) source, start, end, (Class) null, spannableString2, 0);
                        return spannableString2;
                    }
                }
                return null;
            // Any kind other than 0 and 1 lands here.
            default:
                int index3 = start;
                while (index3 < end) {
                    if (!Character.isLowerCase(source.charAt(index3))) {
                        index3++;
                    } else {
                        char[] chars3 = new char[(end - start)];
                        TextUtils.getChars(source, start, end, chars3, 0);
                        CharSequence upperCase3 = new String(chars3).toUpperCase();
                        if (!(source instanceof Spanned)) {
                            return upperCase3;
                        }
                        SpannableString spannableString3 = new SpannableString(upperCase3);
                        TextUtils.copySpansFrom((Spanned) source, start, end, (Class) null, spannableString3, 0);
                        return spannableString3;
                    }
                }
                return null;
        }
    }
}
