package telemetry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;

import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.facebook.login.widget.LoginButton;

import java.util.ArrayList;

import p2.C_2;
import p2.I_2;
import p2.z_2;

import x2.y_2;

import x4.i_2;

import crash.CrashShield;

/**
 * One Runnable class whose work is picked by action. The types of first and second depend on
 * action and are cast unchecked, so a mismatched pair throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.action) {
            // Action 0 inserts one USER_EVENT row. SQLiteDatabase.insert returns -1 on failure
            // instead of throwing.
            case 0:
                I_2 databaseHolder = (I_2) obj2;
                SQLiteDatabase writableDatabase = ((C1.c_2) databaseHolder.a).getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                u1.a_2 userEvent = (u1.a_2) obj;
                contentValues.put("_id", userEvent.a);
                contentValues.put("name", userEvent.b);
                contentValues.put("network_type", userEvent.c);
                contentValues.put("free_ram", userEvent.d);
                contentValues.put("extra_params", userEvent.e);
                contentValues.put("timestamp", Long.valueOf(userEvent.f));
                writableDatabase.insert("USER_EVENT", null, contentValues);
                return;
            // Action 1 reads at most 20 PAYMENT_EVENT rows, oldest first. It attaches the matching
            // USER_EVENT and USER_EXCEPTION rows, also oldest first, and hands the list to the
            // A1.a_2 callback. An empty table gives an empty list.
            case 1:
                I_2 eventStore = (I_2) obj2;
                SQLiteOpenHelper sQLiteOpenHelper = (C1.c_2) eventStore.a;
                Cursor cursorQuery = sQLiteOpenHelper.getReadableDatabase().query("PAYMENT_EVENT", null, null, null, null, null, "timestamp ASC", " 20");
                ArrayList arrayList2 = new ArrayList();
                while (cursorQuery.moveToNext()) {
                    String string13 = cursorQuery.getString(cursorQuery.getColumnIndex("_id"));
                    String string14 = cursorQuery.getString(cursorQuery.getColumnIndex("environment"));
                    String string15 = cursorQuery.getString(cursorQuery.getColumnIndex("sdk_version"));
                    String string16 = cursorQuery.getString(cursorQuery.getColumnIndex("source"));
                    String string17 = cursorQuery.getString(cursorQuery.getColumnIndex("request_id"));
                    String string18 = cursorQuery.getString(cursorQuery.getColumnIndex("release_version"));
                    String string19 = cursorQuery.getString(cursorQuery.getColumnIndex("contexts"));
                    long j3 = cursorQuery.getLong(cursorQuery.getColumnIndex("timestamp"));
                    u1.b_2 paymentEvent = new u1.b_2(string13, string14, string15, string16, string17, string18, string19, j3, null);
                    // User events are matched on the payment row's _id.
                    Cursor cursorQuery2 = sQLiteOpenHelper.getReadableDatabase().query("USER_EVENT", null, "_id = ?", new String[]{string13}, null, null, "timestamp ASC");
                    ArrayList arrayList3 = new ArrayList();
                    while (cursorQuery2.moveToNext()) {
                        String string6 = cursorQuery2.getString(cursorQuery2.getColumnIndex("_id"));
                        String string = cursorQuery2.getString(cursorQuery2.getColumnIndex("name"));
                        String string2 = cursorQuery2.getString(cursorQuery2.getColumnIndex("network_type"));
                        String string3 = cursorQuery2.getString(cursorQuery2.getColumnIndex("free_ram"));
                        String string4 = cursorQuery2.getString(cursorQuery2.getColumnIndex("extra_params"));
                        long j = cursorQuery2.getLong(cursorQuery2.getColumnIndex("timestamp"));
                        arrayList3.add(new u1.a_2(j, string6, string, string2, string3, string4));
                    }
                    cursorQuery2.close();
                    paymentEvent.i = arrayList3;
                    // Exceptions are matched on field b of the payment event.
                    Cursor cursorQuery3 = sQLiteOpenHelper.getReadableDatabase().query("USER_EXCEPTION", null, "_id = ?", new String[]{paymentEvent.b}, null, null, "timestamp ASC");
                    ArrayList arrayList4 = new ArrayList();
                    while (cursorQuery3.moveToNext()) {
                        String string20 = cursorQuery3.getString(cursorQuery3.getColumnIndex("_id"));
                        String string21 = cursorQuery3.getString(cursorQuery3.getColumnIndex("exception_values"));
                        String string22 = cursorQuery3.getString(cursorQuery3.getColumnIndex("exception_level"));
                        String string23 = cursorQuery3.getString(cursorQuery3.getColumnIndex("exception_culprit"));
                        long j4 = cursorQuery3.getLong(cursorQuery3.getColumnIndex("timestamp"));
                        arrayList4.add(new t1.a_2(string20, j4, string21, string22, string23));
                    }
                    cursorQuery3.close();
                    paymentEvent.j = arrayList4;
                    arrayList2.add(paymentEvent);
                }
                cursorQuery.close();
                ((A1.a_2) obj).a(arrayList2);
                return;
            // Action 2 returns early when CrashShield.isCrashing(y_2.class) is true. A throwable from logging
            // goes to CrashShield.handleThrowable instead of propagating.
            case 2:
                y_2 loginTracker = (y_2) obj2;
                Bundle bundle = (Bundle) obj;
                if (CrashShield.isCrashing(y_2.class)) {
                    return;
                }
                try {
                    i_2.e(loginTracker, "this$0");
                    i_2.e(bundle, "$bundle");
                    loginTracker.b.r(bundle, "fb_mobile_login_heartbeat");
                    return;
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(th2, y_2.class);
                    return;
                }
            // Action 3 looks up settings for id str, then reposts itself as action 4 on the UI
            // thread, because the view may only be changed there.
            case 3:
                int i = LoginButton.z;
                String str = (String) obj2;
                LoginButton loginButton = (LoginButton) obj;
                i_2.e(loginButton, "this$0");
                z_2 appSettings = C_2.f(str, false);
                loginButton.getActivity().runOnUiThread(new DispatchRunnable(loginButton, appSettings, 4));
                return;
            // Action 4 does nothing for null settings or when CrashShield.isCrashing is true. It calls h only
            // when settings.c is set and the button is VISIBLE.
            case 4:
                int i2 = LoginButton.z;
                LoginButton loginButton2 = (LoginButton) obj2;
                i_2.e(loginButton2, "this$0");
                boolean shielded = CrashShield.isCrashing(loginButton2);
                z_2 settings = (z_2) obj;
                if (shielded || settings == null) {
                    return;
                }
                try {
                    if (settings.c && loginButton2.getVisibility() == View.VISIBLE) {
                        loginButton2.h(settings.b);
                        return;
                    }
                    return;
                } catch (Throwable th3) {
                    CrashShield.handleThrowable(th3, loginButton2);
                    return;
                }
            // Any other action value runs the UPI-apps lookup, so an unknown value never fails.
            default:
                CFUPIUtil.a((Context) obj2, (CFUPIUtil.UPIAppsCallback) obj);
                return;
        }
    }
}
