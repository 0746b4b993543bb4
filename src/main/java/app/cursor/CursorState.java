package app.cursor;

import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * The cursor an adapter shows, whether a change should requery it, and whether its data is still valid.
 */
public abstract class CursorState extends BaseAdapter {
    public boolean dataValid;
    public boolean autoRequery;
    public Cursor cursor;
}
