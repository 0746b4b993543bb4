package viewcompat;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import app.view.ViewInsets;

import java.util.WeakHashMap;

/**
 * View helpers and the per-view maps they keep.
 */
public final class ViewCompatTags {
    /** Tags kept per view, weakly so a view can still be collected. */
    public static WeakHashMap<View, Object> tagsMap = new WeakHashMap<>();
    /** Per-view state of running view animations. */
    public static WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatTags() {
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    /** Lets the view itself apply the insets; gives what it leaves. */
    public static ViewInsets applyInsets(View view, ViewInsets insets) {
        return new ViewInsets(view.onApplyWindowInsets(insets.impl));
    }

    /** Dispatches the insets to a child view and its subtree; gives what they leave. */
    public static ViewInsets applyChildInsets(View child, ViewInsets insets) {
        return new ViewInsets(child.dispatchApplyWindowInsets(insets.impl));
    }

    /**
     * Tints the view's background, as setBackgroundTintList does.
     */
    public static void setTintList(View view, ColorStateList tint) {
        setBackgroundTintList(view, tint);
    }

    /**
     * Hands content to the view: an EditText takes the clip's text at its selection. Returns what
     * was not taken (null when all of it was).
     */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        if (!(view instanceof android.widget.EditText) || payload.clip == null) {
            return payload;
        }
        android.widget.EditText editText = (android.widget.EditText) view;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < payload.clip.getItemCount(); i++) {
            CharSequence item = payload.clip.getItemAt(i).coerceToText(view.getContext());
            if (item != null) {
                text.append(item);
            }
        }
        android.text.Editable editable = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        editable.replace(start, end, text);
        return null;
    }
}
