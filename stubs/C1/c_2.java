// Stand-in for the Cashfree SDK's analytics database helper (shrunk name): the PAYMENT_EVENT, USER_EVENT and USER_EXCEPTION tables.
package C1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens a version-1 SQLite database, creating the payment-event, user-event and user-exception
 * tables on first creation.
 */
public class c_2 extends SQLiteOpenHelper {

    public c_2(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS PAYMENT_EVENT (_id TEXT, environment TEXT, sdk_version TEXT, source TEXT, request_id TEXT, release_version TEXT, contexts TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS USER_EVENT (_id TEXT, name TEXT, network_type TEXT, free_ram TEXT, extra_params TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS USER_EXCEPTION (_id TEXT, exception_values TEXT, exception_level TEXT, exception_culprit TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
