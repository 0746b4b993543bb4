// Stand-in for appcompat's SuggestionsAdapter under its R8 name: the search view's cursor of suggestions.
package androidx.appcompat.widget;

import android.database.Cursor;
import android.view.View;

import app.cursor.CursorState;

public abstract class g1_2 extends CursorState {
    public View l;
    public Object m;

    public abstract CharSequence c(Cursor cursor);

    public abstract Cursor g(Object searchable, String query);

    public void b(Cursor newCursor) {
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        dataValid = newCursor != null;
        if (old != null) {
            old.close();
        }
        notifyDataSetChanged();
    }
}
