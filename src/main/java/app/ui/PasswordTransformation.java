/*
 * Masks password text. getTransformation tags the text with a WeakViewSpan for its view and
 * returns a PasswordCharSequence wrapping the source. As the text watcher, onTextChanged finds
 * that view through the span. For a one-character insertion it places a MaskRevealHandler span on
 * the new character and posts the handler to run three seconds later. clearMaskSpans drops all
 * such handler spans when new text arrives and when focus is lost.
 */
package app.ui;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;

public final class PasswordTransformation implements TransformationMethod, TextWatcher {
    public static PasswordTransformation instance;
    public static final NoCopySpan.Concrete activeSpan = new NoCopySpan.Concrete();
    public static final char maskChar = '*';

    /**
     * Removes every MaskRevealHandler span across the whole text, which ends any pending reveal.
     */
    public static void clearMaskSpans(Spannable spannable) {
        MaskRevealHandler[] maskRevealHandlerArr = spannable.getSpans(0, spannable.length(), MaskRevealHandler.class);
        for (int i = 0; i < maskRevealHandlerArr.length; i++) {
            spannable.removeSpan(maskRevealHandlerArr[i]);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence instanceof Spannable) {
            Spannable spannable = (Spannable) charSequence;
            // Old view tags are removed first, so the text keeps one WeakViewSpan, for the view
            // now asking.
            WeakViewSpan[] weakViewSpanArr = spannable.getSpans(0, spannable.length(), WeakViewSpan.class);
            for (int i = 0; i < weakViewSpanArr.length; i++) {
                spannable.removeSpan(weakViewSpanArr[i]);
            }
            clearMaskSpans((Spannable) charSequence);
            // A zero-length span at 0 with flag 34 (SPAN_EXCLUSIVE_INCLUSIVE); onTextChanged reads
            // the view back from it.
            spannable.setSpan(new WeakViewSpan(view), 0, 0, 34);
        }
        PasswordCharSequence passwordCharSequence = new PasswordCharSequence();
        passwordCharSequence.source = charSequence;
        return passwordCharSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Spans are cleared only when spannable text loses focus; gaining focus keeps them.
        if (focused || !(charSequence instanceof Spannable)) {
            return;
        }
        clearMaskSpans((Spannable) charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence instanceof Spannable) {
            Spannable spannable = (Spannable) charSequence;
            WeakViewSpan[] weakViewSpanArr = spannable.getSpans(0, charSequence.length(), WeakViewSpan.class);
            if (weakViewSpanArr.length == 0) {
                return;
            }
            View view = null;
            // The first span whose weak reference still yields a view is used; if none does,
            // nothing is revealed.
            for (int i = 0; view == null && i < weakViewSpanArr.length; i++) {
                view = (View) weakViewSpanArr[i].get();
            }
            // Deletions (count 0) leave the existing spans as they are.
            if (view == null || count <= 0) {
                return;
            }
            // Pasting "abc" gives count 3: earlier spans are cleared here, but no new reveal is
            // added below.
            clearMaskSpans(spannable);
            // A single typed character stays visible for three seconds
            if (count == 1) {
                MaskRevealHandler revealHandler = new MaskRevealHandler();
                revealHandler.text = spannable;
                revealHandler.transform = this;
                revealHandler.postAtTime(revealHandler, SystemClock.uptimeMillis() + 3000);
                // The span covers [start, start + count), which is just the typed character; flag
                // 33 (SPAN_EXCLUSIVE_EXCLUSIVE) keeps text typed at its edges out of the span.
                spannable.setSpan(revealHandler, start, count + start, 33);
            }
        }
    }
}
