/*
 * Opens a SQLite database whose schema depends on kind: kind 0 creates the CF_IMAGES table, with
 * url as its key and an image blob, which the image fetch work reads cached images from.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the payment SDK's local database; kind 0 is the image cache.
 */
public class EventDatabaseHelper extends SQLiteOpenHelper {
    public final int kind;

    public EventDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Any other kind creates no table here.
        if (kind == 0) {
            db.execSQL("CREATE TABLE IF NOT EXISTS CF_IMAGES (url TEXT PRIMARY KEY, image BLOB)");
        }
    }

    /**
     * Upgrades leave the existing schema and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
