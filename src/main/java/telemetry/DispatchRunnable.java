/*
 * One Runnable whose action code picks one of several unrelated tasks, using two untyped operands.
 * Action 0 inserts a user event row. Action 1 reads up to 20 of the oldest payment events,
 * attaches their user events and exceptions, and passes the list to a callback. Action 2 logs a
 * login heartbeat, action 3 fetches app settings and posts action 4 to the UI thread, and action 4
 * may show a login tooltip. Any other code calls CFUPIUtil.a. Each action casts its operands to
 * fixed types, so a mismatched pair fails with ClassCastException.
 */
package telemetry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;

import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.login.LoginLogger;
import com.facebook.login.widget.LoginButton;

import java.util.ArrayList;

import p2.I_2;

import kotlin.jvm.internal.Intrinsics;

import crash.CrashShield;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes its arguments as (first, second, action), which is not the order of
     * the fields.
     */
    public DispatchRunnable(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                I_2 databaseHolder = (I_2) first;
                SQLiteDatabase writableDatabase = ((C1.c_2) databaseHolder.a).getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                u1.a_2 userEvent = (u1.a_2) second;
                // Action 1 matches USER_EVENT._id against a payment event's id, so this value
                // links the event to its payment rather than identifying the row on its own.
                contentValues.put("_id", userEvent.a);
                contentValues.put("name", userEvent.b);
                contentValues.put("network_type", userEvent.c);
                contentValues.put("free_ram", userEvent.d);
                contentValues.put("extra_params", userEvent.e);
                contentValues.put("timestamp", Long.valueOf(userEvent.f));
                writableDatabase.insert("USER_EVENT", null, contentValues);
                return;
            case 1:
                I_2 eventStore = (I_2) first;
                SQLiteOpenHelper sQLiteOpenHelper = (C1.c_2) eventStore.a;
                // Ordering by ascending timestamp with a limit of 20 returns the 20 oldest payment
                // events.
                Cursor paymentRows = sQLiteOpenHelper.getReadableDatabase().query("PAYMENT_EVENT", null, null, null, null, null, "timestamp ASC", " 20");
                ArrayList paymentEvents = new ArrayList();
                while (paymentRows.moveToNext()) {
                    String paymentId = paymentRows.getString(paymentRows.getColumnIndex("_id"));
                    String environment = paymentRows.getString(paymentRows.getColumnIndex("environment"));
                    String sdkVersion = paymentRows.getString(paymentRows.getColumnIndex("sdk_version"));
                    String source = paymentRows.getString(paymentRows.getColumnIndex("source"));
                    String requestId = paymentRows.getString(paymentRows.getColumnIndex("request_id"));
                    String releaseVersion = paymentRows.getString(paymentRows.getColumnIndex("release_version"));
                    String contexts = paymentRows.getString(paymentRows.getColumnIndex("contexts"));
                    long timestamp = paymentRows.getLong(paymentRows.getColumnIndex("timestamp"));
                    u1.b_2 paymentEvent = new u1.b_2(paymentId, environment, sdkVersion, source, requestId, releaseVersion, contexts, timestamp, null);
                    // Each payment row runs two more queries, one for user events and one for
                    // exceptions, so 20 payments mean up to 40 extra queries.
                    Cursor userEventRows = sQLiteOpenHelper.getReadableDatabase().query("USER_EVENT", null, "_id = ?", new String[]{paymentId}, null, null, "timestamp ASC");
                    ArrayList userEvents = new ArrayList();
                    while (userEventRows.moveToNext()) {
                        String eventId = userEventRows.getString(userEventRows.getColumnIndex("_id"));
                        String name = userEventRows.getString(userEventRows.getColumnIndex("name"));
                        String networkType = userEventRows.getString(userEventRows.getColumnIndex("network_type"));
                        String freeRam = userEventRows.getString(userEventRows.getColumnIndex("free_ram"));
                        String extraParams = userEventRows.getString(userEventRows.getColumnIndex("extra_params"));
                        long eventTime = userEventRows.getLong(userEventRows.getColumnIndex("timestamp"));
                        userEvents.add(new u1.a_2(eventTime, eventId, name, networkType, freeRam, extraParams));
                    }
                    userEventRows.close();
                    paymentEvent.i = userEvents;
                    Cursor exceptionRows = sQLiteOpenHelper.getReadableDatabase().query("USER_EXCEPTION", null, "_id = ?", new String[]{paymentEvent.b}, null, null, "timestamp ASC");
                    ArrayList exceptions = new ArrayList();
                    while (exceptionRows.moveToNext()) {
                        String exceptionId = exceptionRows.getString(exceptionRows.getColumnIndex("_id"));
                        String exceptionValues = exceptionRows.getString(exceptionRows.getColumnIndex("exception_values"));
                        String exceptionLevel = exceptionRows.getString(exceptionRows.getColumnIndex("exception_level"));
                        String culprit = exceptionRows.getString(exceptionRows.getColumnIndex("exception_culprit"));
                        long exceptionTime = exceptionRows.getLong(exceptionRows.getColumnIndex("timestamp"));
                        exceptions.add(new t1.a_2(exceptionId, exceptionTime, exceptionValues, exceptionLevel, culprit));
                    }
                    exceptionRows.close();
                    paymentEvent.j = exceptions;
                    paymentEvents.add(paymentEvent);
                }
                paymentRows.close();
                ((A1.a_2) second).a(paymentEvents);
                return;
            // Action 2 returns early when CrashShield.isCrashing(LoginLogger.class) is true. A throwable from logging
            // goes to CrashShield.handleThrowable instead of propagating.
            case 2:
                LoginLogger loginTracker = (LoginLogger) first;
                Bundle bundle = (Bundle) second;
                if (CrashShield.isCrashing(LoginLogger.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(loginTracker, "this$0");
                    Intrinsics.checkNotNullParameter(bundle, "$bundle");
                    // The bundle is logged under the login heartbeat event name.
                    loginTracker.logger.r(bundle, "fb_mobile_login_heartbeat");
                    return;
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(th2, LoginLogger.class);
                    return;
                }
            case 3:
                int i = LoginButton.z;
                String appId = (String) first;
                LoginButton loginButton = (LoginButton) second;
                Intrinsics.checkNotNullParameter(loginButton, "this$0");
                // The settings are fetched on the thread running this action, and the result is
                // passed to action 4 on the UI thread because showing the tooltip works with the
                // view.
                FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(appId, false);
                // The operands are swapped for action 4: the button becomes first and the settings
                // second.
                loginButton.getActivity().runOnUiThread(new DispatchRunnable(loginButton, appSettings, 4));
                return;
            // Action 4 does nothing for null settings or when CrashShield.isCrashing is true. It calls displayToolTip only
            // when settings.nuxEnabled is set and the button is VISIBLE.
            case 4:
                int i2 = LoginButton.z;
                LoginButton loginButton2 = (LoginButton) first;
                Intrinsics.checkNotNullParameter(loginButton2, "this$0");
                boolean shielded = CrashShield.isCrashing(loginButton2);
                FetchedAppSettings settings = (FetchedAppSettings) second;
                if (shielded || settings == null) {
                    return;
                }
                try {
                    if (settings.nuxEnabled && loginButton2.getVisibility() == View.VISIBLE) {
                        loginButton2.displayToolTip(settings.nuxContent);
                        return;
                    }
                    return;
                } catch (Throwable th3) {
                    CrashShield.handleThrowable(th3, loginButton2);
                    return;
                }
            default:
                // Any action code other than 0 to 4 falls through to this call.
                CFUPIUtil.a((Context) first, (CFUPIUtil.UPIAppsCallback) second);
                return;
        }
    }
}
