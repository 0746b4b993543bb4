/*
 * Routes several unrelated callbacks through one class, with the constructor's variant number
 * picking the branch in each method. onCompleted receives a feature's enabled flag: variant 3 sets
 * or clears AppEventsFeature.enabled, 4 installs the crash handler and uploads crash shield
 * reports, 5 uploads stored error reports, and every other value starts the ANR watcher. Branches
 * 4, 5 and the default do nothing when the flag is false, while branch 3 writes the flag either
 * way. onApplyWindowInsets forwards to ServiceOnLineActivity for 0, UserLoginActivity for 1, and
 * UserRegisterActivity for any other value. The variant is final, so an instance keeps the same
 * branches for its whole life.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequestBatch;
import com.facebook.login.widget.LoginButton;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import anr.AnrScheduler;
import anr.AnrWatcher;
import crash.CrashHandler;
import crashlog.CrashLogSender;
import errors.ErrorReport;
import filters.ReportFileFilter;
import crash.CrashShield;
import instrument.AppEventsFeature;
import instrument.ReportLoader;
import report.InstrumentReport;
import sdk.ReportCallback;
import sdk.Request;
import sdk.RequestAsyncTask;
import sdk.RequestFactory;
import sdk.SdkCore;
import sdkinternal.BatchValidator;
import sdkinternal.Feature;
import sdkinternal.FeatureCallback;
import sdkinternal.FeatureToggles;
import sdkinternal.SdkUtility;
import shield.CrashShieldReporter;
import sorting.ReportComparator;
import compat.InsetsListener;
import compat.WindowInsetsWrapper;

public  final class AppInitCallback implements InsetsListener, FeatureCallback, ActivityResultCallback, com.cashfree.pg.base.d_2 {
    /**
     * Chooses the branch in both onCompleted and onApplyWindowInsets. The two switches split
     * values differently: 0 and 1 reach the ANR branch of onCompleted but the login and service
     * insets, and 2 and 6 or more fall into both default branches.
     */
    public final int variant;

    public AppInitCallback(int variant) {
        this.variant=variant;
    }

    // Installs the crash handler and, when crash shield is on, uploads the stored crash shield reports.
    private final void onCrashReportFeature(boolean enabled) {
        // When the flag is false the method returns without touching the handler or the shield
        // flags.
        if (enabled) {
            // Holding CrashHandler.lock around the null check and the install means two threads
            // racing here install at most one handler.
            synchronized (CrashHandler.lock) {
                SdkCore sdk = SdkCore.INSTANCE;
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    // Pending crash logs are sent only when automatic app event logging is on; the
                    // handler install below does not depend on it.
                    CrashLogSender.sendPending();
                }
                if (CrashHandler.installed == null) {
                    // The handler that was the default until now is captured first and passed to
                    // the new CrashHandler. Storing the new one in CrashHandler.installed makes
                    // the null check skip the install on any later enabled call.
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.installed = new CrashHandler(defaultUncaughtExceptionHandler));
                }
            }
            FeatureToggles features = FeatureToggles.INSTANCE;
            // CrashShield is enabled whenever crash shield is on, even when logging is off or
            // restricted and nothing gets uploaded.
            if (FeatureToggles.isEnabled(Feature.CrashShield)) {
                CrashShieldReporter.enabled = true;
                // Uploading needs both automatic logging and an unrestricted SDK; the CrashShield
                // flag at the end of this block is set whether or not anything is uploaded.
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !SdkUtility.isRestricted()) {
                    File reportDir = com.bumptech.glide.c_2.j();
                    File[] files;
                    // java.io.File.listFiles returns null when the path is not a readable
                    // directory. A null directory or a null listing both become an empty array, so
                    // the loop runs zero times and no batch is built.
                    if (reportDir == null) {
                        files = new File[0];
                    } else {
                        // Files are selected with the filter built from 7; the error report branch
                        // below uses the filter built from 8.
                        files = reportDir.listFiles(new ReportFileFilter(7));
                        if (files == null) {
                            files = new File[0];
                        }
                    }
                    ArrayList requests = new ArrayList<>();
                    int length = files.length;
                    int fileIndex = 0;
                    while (fileIndex < length) {
                        File file = files[fileIndex];
                        fileIndex++;
                        InstrumentReport report = ReportLoader.load(file);
                        // Invalid reports are skipped without any request.
                        if (report.isValid()) {
                            JSONObject params = new JSONObject();
                            try {
                                params.put("crash_shield", report.toString());
                                String tag = Request.TAG;
                                // Each valid report becomes one POST whose path is the app id
                                // followed by "/instruments", with the report text under
                                // "crash_shield". For app id 123 the path is "123/instruments".
                                // The array copy only wraps the single format argument.
                                requests.add(RequestFactory.newPostRequest(null,
                                        String.format("%s/instruments", Arrays.copyOf(new Object[]{SdkCore.getAppId()}, 1)),
                                        params, new ReportCallback(report, 1)));
                            } catch (JSONException e) {
                                // a report that cannot be serialized is skipped
                            }
                        }
                    }
                    // With no valid reports nothing is sent. Otherwise all requests go out as one
                    // batch, which is validated first and then handed to the SDK executor.
                    if (!requests.isEmpty()) {
                        GraphRequestBatch batch = new GraphRequestBatch(requests);
                        String tag = Request.TAG;
                        BatchValidator.validate(batch);
                        new RequestAsyncTask(batch).executeOnExecutor(SdkCore.getExecutor(), new Void[0]);
                    }
                }
                CrashShield.enabled = true;
            }
            FeatureToggles toggles = FeatureToggles.INSTANCE;
            FeatureToggles.isEnabled(Feature.ThreadCheck);
        }
    }

    /**
     * The value is cast to Boolean before forwarding; any other type throws ClassCastException.
     */
    @Override
    public void a(Serializable serializable) {
        AnalyticsUtil.a((Boolean) serializable);
    }

    @Override
    public void onActivityResult(Object result) {
        int loginState = LoginButton.z;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Loop index for the error report branch; it stays 0 in the other branches.
        int i = 0;
        switch (this.variant) {
            case 3:
                if (enabled) {
                    AppEventsFeature feature = AppEventsFeature.INSTANCE;
                    // The flag changes only while CrashShield has not marked AppEventsFeature as
                    // crashing. Any Throwable is handed to CrashShield instead of propagating.
                    if (!CrashShield.isCrashing(AppEventsFeature.class)) {
                        try {
                            AppEventsFeature.enabled.set(true);
                        } catch (Throwable e) {
                            CrashShield.handle(e, AppEventsFeature.class);
                        }
                    }
                } else {
                    AppEventsFeature feature = AppEventsFeature.INSTANCE;
                    if (!CrashShield.isCrashing(AppEventsFeature.class)) {
                        try {
                            AppEventsFeature.enabled.set(false);
                        } catch (Throwable e) {
                            CrashShield.handle(e, AppEventsFeature.class);
                        }
                    }
                }
                return;
            case 4:
                onCrashReportFeature(enabled);
                return;
            case 5:
                // Uploads the stored error reports, oldest first by the comparator, at most 1000.
                if (enabled) {
                    SdkCore sdk = SdkCore.INSTANCE;
                    if (FacebookSdk.getAutoLogAppEventsEnabled() && !SdkUtility.isRestricted()) {
                        // A null directory or a failed listing again becomes an empty array,
                        // leaving an empty list of reports.
                        File reportDir = com.bumptech.glide.c_2.j();
                        File[] files;
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new ReportFileFilter(8));
                            if (files == null) {
                                files = new File[0];
                            }
                        }
                        ArrayList reports = new ArrayList<>();
                        int length = files.length;
                        int fileIndex = 0;
                        while (fileIndex < length) {
                            File file = files[fileIndex];
                            fileIndex++;
                            // Each matching file becomes an ErrorReport named after the file. Its
                            // timestamp and message are filled only when the JSON looked up by
                            // that name is not null.
                            ErrorReport report = new ErrorReport();
                            String name = file.getName();
                            report.fileName = name;
                            JSONObject object = com.bumptech.glide.c_2.n(name);
                            if (object != null) {
                                // optLong falls back to 0, so when the JSON was found a missing
                                // timestamp still passes the null check below. optString with a
                                // null fallback leaves the message null when "error_message" is
                                // absent, and that report is dropped.
                                report.timestamp = object.optLong("timestamp", 0L);
                                report.errorMessage = object.optString("error_message", null);
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        ReportComparator comparator = new ReportComparator(8);
                        // Sorting runs only when there are at least two reports; the order comes
                        // from ReportComparator built with 8.
                        if (reports.size() > 1) {
                            Collections.sort(reports, comparator);
                        }
                        JSONArray array = new JSONArray();
                        // At most the first 1000 sorted reports go into the array. With 1500
                        // reports, indices 0 to 999 are sent and the last 500 are not.
                        for (; i < reports.size() && i < 1000; i++) {
                            array.put(reports.get(i));
                        }
                        // The array is passed under "error_reports", and the ReportCallback
                        // receives the whole sorted list, not only the part put into the array.
                        com.bumptech.glide.c_2.o("error_reports", array, new ReportCallback(reports, 2));
                    }
                }
                return;
            default:
                // Starts the ANR watcher once.
                if (enabled) {
                    AtomicBoolean started = AnrWatcher.started;
                    Class<AnrWatcher> watcherClass = AnrWatcher.class;
                    // Locking on the AnrWatcher class together with getAndSet(true) lets only the
                    // first enabled call run the start steps; later calls find started already
                    // true.
                    synchronized (watcherClass) {
                        if (!CrashShield.isCrashing(watcherClass)) {
                            try {
                                if (!AnrWatcher.started.getAndSet(true)) {
                                    SdkCore sdk = SdkCore.INSTANCE;
                                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                        // Pending ANR reports are sent only when automatic app
                                        // event logging is on; scheduling the checks does not
                                        // depend on it.
                                        AnrWatcher.sendPendingReports();
                                    }
                                    int tick = AnrScheduler.tickCount;
                                    if (!CrashShield.isCrashing(AnrScheduler.class)) {
                                        try {
                                            // Checks start immediately and repeat every 500 ms. A
                                            // scheduling failure is reported to CrashShield rather
                                            // than thrown.
                                            AnrScheduler.executor.scheduleAtFixedRate(AnrScheduler.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            CrashShield.handle(e, AnrScheduler.class);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                // Any Throwable in the start path goes to CrashShield under
                                // AnrWatcher. Because started was already set to true, a failure
                                // after that point is not retried by a later call.
                                CrashShield.handle(e, watcherClass);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (variant) {
            case 0:
                return ServiceOnLineActivity.applyWindowInsets(view, insets);
            case 1:
                return UserLoginActivity.applyWindowInsets(view, insets);
            default:
                return UserRegisterActivity.applyWindowInsets(view, insets);
        }
    }

}
