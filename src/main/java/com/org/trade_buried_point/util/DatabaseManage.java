/*
 * Keeps pending events in one SQLite table of auto-increment _id, content text and create_time,
 * behind a lazily built singleton. The constructor opens a writable database with the Context from
 * TradeBuriedPointMain and swallows any failure, leaving the handles null; insert, delete,
 * deleteAll and query then return false, -1 or null. Those methods reopen a closed database before
 * use. Events enter through insert, leave in batches of up to 100 through query for upload, and
 * are removed by id through delete once the server acknowledges them.
 */
package com.org.trade_buried_point.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.org.trade_buried_point.TradeBuriedPointMain;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseManage {

    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    /**
     * Read once when this class loads; if init has not run yet it is null, and SQLiteOpenHelper
     * then uses an in-memory database that is lost with the process.
     */
    private static final String DATABASE_NAME = TradeBuriedPointMain.getInstance().getTradeBuriedPointDBName();

    private static final String DATABASE_TABLE = "tradeburiedpoint_tab";//表
    private static final int DATABASE_VERSION = 1;

    public static final String KEY_ROWID = "_id";//rowid
    public static final String KEY_CONTENT = "content";//创建数据表字段
    public static final String KEY_CREATE_TIME = "create_time";//创建数据表字段

    private static final String CREATE_TABLE =
            "create table " + DATABASE_TABLE
                    + " (" + KEY_ROWID + " integer primary key autoincrement, "
                    + KEY_CONTENT + " text not null, "
                    + KEY_CREATE_TIME + " integer not null);";

    private DatabaseManage() {
        try {
            if (mDbHelper == null) {
                mDbHelper = new DatabaseHelper(TradeBuriedPointMain.getInstance().getContext());
            }

            if (mDb == null) {
                mDb = mDbHelper.getWritableDatabase();
            }
        } catch (Exception ignored) {
        }
    }

    public static DatabaseManage getInstance() {
        return DatabaseManageHolder.database;
    }

    public static class DatabaseManageHolder {
        private static final DatabaseManage database = new DatabaseManage();

        private DatabaseManageHolder() {
        }
    }

    public void close() {
        // Closing the helper also closes mDb, so the next data call sees it closed and reopens it
        // through getWritableDatabase.
        mDbHelper.close();
    }

    public boolean delete(String id) {
        boolean isSuccess = false;

        try {
            if (mDb == null || mDbHelper == null) {
                return isSuccess;
            }

            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }

            if (!mDb.isOpen()) {
                return isSuccess;
            }

            String strWhereClause = KEY_ROWID + "=?";

            // The id string is bound to the _id placeholder; the result is true only if a row
            // matched, so an unknown or already deleted id gives false.
            if (mDb.delete(DATABASE_TABLE, strWhereClause, new String[]{id}) > 0) {
                isSuccess = true;
            }
        } catch (Exception ignored) {
        }

        return isSuccess;
    }

    /**
     * Unlike the other data methods this one has no try block, so SQLite exceptions reach the
     * caller.
     */
    public boolean deleteAll() {
        boolean isSuccess = false;

        if (mDb == null || mDbHelper == null) {
            return isSuccess;
        }

        if (!mDb.isOpen()) {
            mDb = mDbHelper.getWritableDatabase();
        }

        if (!mDb.isOpen()) {
            return isSuccess;
        }

        // A where clause of 1 matches every row; on an empty table the count is 0 and the method
        // returns false.
        String strWhereClause = " 1 ";

        if (mDb.delete(DATABASE_TABLE, strWhereClause, null) > 0) {
            isSuccess = true;
        }

        return isSuccess;
    }

    public long insert(String logInfo) {
        long id = -1;

        try {
            if (mDb == null || mDbHelper == null) {
                return id;
            }

            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }

            if (!mDb.isOpen()) {
                return id;
            }

            ContentValues initializeContentValues = new ContentValues();
            initializeContentValues.put(KEY_CONTENT, logInfo);
            // Stored as the decimal string of the current epoch milliseconds; the column's integer
            // affinity keeps the value numeric in SQLite.
            initializeContentValues.put(KEY_CREATE_TIME, "" + System.currentTimeMillis());

            id = mDb.insert(DATABASE_TABLE, null, initializeContentValues);
        } catch (Exception ignored) {
        }
        return id;
    }

    public JSONArray query() {
        Cursor queryCursor = null;

        try {
            if (mDb == null || mDbHelper == null) {
                return null;
            }

            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }

            if (!mDb.isOpen()) {
                return null;
            }

            // There is no order clause, so SQLite decides which 100 rows come back when more are
            // pending.
            queryCursor = mDb.query(DATABASE_TABLE, null, null, null, null, null, null, "100");

            JSONArray jsonArray = new JSONArray();

            if (queryCursor.getCount() > 0) {
                queryCursor.moveToFirst();

                for (int i = 0; i < queryCursor.getCount(); i++) {
                    String content = queryCursor.getString(queryCursor.getColumnIndex(KEY_CONTENT));
                    long rowid = queryCursor.getInt(queryCursor.getColumnIndex(KEY_ROWID));

                    // Each content must parse as a JSON object. The row id is added under rowid
                    // and the object is appended as a string, not as a nested object; for example,
                    // content {"a":1} in row 7 becomes the text of an object holding a=1 and
                    // rowid=7.
                    JSONObject infoJsonObject = new JSONObject(content);
                    infoJsonObject.put("rowid", rowid);

                    jsonArray.put(infoJsonObject.toString());

                    queryCursor.moveToNext();
                }
            } else {
                // An empty table gives null rather than an empty array.
                return null;
            }

            queryCursor.close();
            queryCursor = null;

            return jsonArray;
        } catch (Exception e) {
            // Any failure, including content that is not a JSON object, closes the cursor and
            // yields null, so one unparsable row makes the whole query return null.
            if (queryCursor != null) {
                queryCursor.close();
            }

            queryCursor = null;

            return null;
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
    }

    public class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // A failed create is swallowed; later inserts and queries then fail inside their
                // own try blocks and return their failure values.
                db.execSQL(CREATE_TABLE);
            } catch (Exception ignored) {
            }
        }

        /**
         * This does nothing, so raising DATABASE_VERSION would leave an existing table as it is.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
