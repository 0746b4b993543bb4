/*
 * Exercises the app's background work: the socket feed, the analytics queue and its batch upload,
 * crash reporting, start-up reports, deep links, clearing stale payments, HTTP error reports, the
 * maintenance window and product polling. Effects are checked through the counters and records
 * that server.Backend exposes in this JVM, or through the local queue in DatabaseManage. Waiting
 * goes through until, which polls a condition while idle advances the main looper and lets worker
 * threads run. welcome and home replay the launch chain until the socket is connected and a user
 * is loaded, and most tests start from one of them. Because the socket manager and the upload
 * service outlive a test, closeSocket shuts them down before and after each test and waits for io
 * work to drain.
 */
package com.org.app2wintrade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import analytics.AnalyticsTracker;
import app.async.schedule.WorkerSchedulers;
import app.payment.handler.PaymentHandler;
import app.tracking.AppInstanceManager;
import app.tracking.LogReporter;
import network.NetworkStatus;

import com.org.app2wintrade.BackendRunner;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.WelcomeActivity;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.activity.webview.TWebCallBackActivity;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.http.HttpsReqManage;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.trade_buried_point.util.DatabaseManage;
import com.org.trade_buried_point.util.UploadTradeBuriedPointService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** B1-B15: the background jobs against the replacement server (server.Backend shows what it received). */
@RunWith(BackendRunner.class)
public class BackgroundJobsTest {

    static void idle(long ms) {
        // Same stepping as in the account tests: idle(100) is two rounds of a 50 ms sleep plus 50
        // ms of looper time.
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static boolean until(long ms, BooleanSupplier c) {
        // The condition is checked before each 100 ms step and once more at the end, so one that
        // turns true during the last step still counts; until(3000, c) evaluates c at most 31
        // times.
        for (long t = 0; t < ms; t += 100) {
            if (c.getAsBoolean()) {
                return true;
            }
            idle(100);
        }
        return c.getAsBoolean();
    }

    /** The buried point the server received with this element (and remark part), or null. */
    static JSONObject received(String element, String remarkPart) {
        // Scans the buried points in the order the server recorded them and returns the first
        // match; an empty remarkPart matches any remark, since contains("") is true.
        for (String s : server.Backend.buriedInfos()) {
            try {
                JSONObject o = new JSONObject(s);
                if (element.equals(o.optString("element")) && o.optString("remark").contains(remarkPart)) {
                    return o;
                }
            } catch (org.json.JSONException ignored) {
                // not an object
            }
        }
        return null;
    }

    /** Whether a queued (not yet uploaded) row holds this element (and remark part). */
    static boolean queued(String element, String remarkPart) {
        try {
            // A null result counts as an empty queue; a row that is not valid JSON fails the test,
            // unlike in received.
            JSONArray rows = DatabaseManage.getInstance().query();
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject o = new JSONObject(rows.getString(i));
                if (element.equals(o.optString("element")) && o.optString("remark").contains(remarkPart)) {
                    return true;
                }
            }
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        return false;
    }

    static boolean queued(String element) {
        return queued(element, "");
    }

    static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Replaces the active network on the shadow ConnectivityManager; the app only notices
        // after the broadcast below.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The broadcast makes registered receivers re-read connectivity, and the 200 ms idle
        // delivers it on the main looper.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(200);
    }

    /**
     * The socket manager and the upload service outlive a test's app; each test starts and ends without a connection or
     * a periodic upload, its decoding delivered.
     */
    @Before
    @After
    public void closeSocket() {
        UploadTradeBuriedPointService.getInstance().onDestroy();
        SocketManage.getInstance().setSocketServerListener(null);
        SocketManage.getInstance().closeConnect("test start");
        // Waits up to 3 s until the socket reports closed and the io executor runs no task; the
        // cast requires WorkerSchedulers.io to be a ThreadPoolExecutor.
        assertTrue(until(3000, () -> !SocketManage.getInstance().isConnect() && ((ThreadPoolExecutor) WorkerSchedulers.io).getActiveCount() == 0));
        idle(100);
    }

    /** The launcher's first screen, run until it has logged in and its socket is up. */
    static WelcomeActivity welcome() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)).setup().get();
        // The launcher logs in and connects in the background, so this waits up to 15 s for both a
        // connected socket and a loaded user.
        assertTrue("socket up", until(15000, () -> SocketManage.getInstance().isConnect() && MyContext.instance.getUserInfo() != null));
        return a;
    }

    /** The start chain, then the home shell on the trade tab as the chain opens it. */
    static HomeFragmentActivity home() {
        welcome();
        // peekNextStartedActivity leaves the intent queued; the home shell is then built here on
        // tab 2 instead of from that intent.
        assertTrue("start chain went on", until(15000, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeFragmentActivity.class).putExtra("tab_position", 2)).setup().get();
        idle(500);
        return home;
    }

    static void registerUser(String email) {
        Map<String, Object> p = MyContext.getCommonParams();
        p.put("accountNumber", email);
        p.put("password", "secret12");
        p.put("source", "email");
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals; the until lambda reads the same slot.
        final Object[] out = new Object[1];
        UIViewDataResultListener l = new UIViewDataResultListener() {
            @Override
            public <T> void onDataResultSuccess(T o) {
                out[0] = o;
            }

            @Override
            public <T> void onDataResultFailure(T o) {
                // A failure stores a string, which never passes the instanceof check, so the wait
                // times out and the assertion fails.
                out[0] = "fail " + o;
            }
        };
        // Registering through the app's own presenter leaves the app holding the new user, as
        // after a real sign-up.
        new UserDataPresenter(l).regist(p, l);
        assertTrue("registered", until(5000, () -> out[0] instanceof UserInfoDataBean));
        // Set to 1, the value the account tests see after an email login.
        SharePreferenceUtil.put("switch_account_type", 1);
    }

    static long userId() {
        return MyContext.instance.getUserInfo().getUserId();
    }

    @Test
    public void b1SocketFeedSendsHeartbeatsAndReconnectsAfterServerClose() {
        HomeFragmentActivity home = home();
        // Only beats after the home screen is up count; two more must arrive within 12 s.
        int beats = server.Backend.heartbeats();
        // heartbeat every 5 s from the trade screen's socket fragment
        assertTrue("heartbeats", until(12000, () -> server.Backend.heartbeats() >= beats + 2));
        int logins = server.Backend.socketLogins();
        server.Backend.dropSockets();
        // After the server drops the sockets, a new socket login and a connected state must both
        // follow.
        assertTrue("reconnected", until(15000, () -> server.Backend.socketLogins() > logins && SocketManage.getInstance().isConnect()));
        int again = server.Backend.heartbeats();
        assertTrue("heartbeats after reconnect", until(12000, () -> server.Backend.heartbeats() > again));
        assertFalse(home.isFinishing());
    }

    @Test
    public void b2BatchUploadSendsQueuedEventsAndDeletesThem() throws Exception {
        AnalyticsTracker.track("b2_probe", "main", "click", "batch", null);
        // The event must reach the local queue before the upload starts, so the later removal
        // shows the upload took it.
        assertTrue("queued first", until(3000, () -> queued("b2_probe")));
        UploadTradeBuriedPointService.getInstance().startService();
        assertTrue("received", until(10000, () -> received("b2_probe", "batch") != null));
        assertTrue("deleted after upload", until(3000, () -> !queued("b2_probe")));
    }

    @Test
    public void b3CachedInstallReferrerIsSentOnlineAtLaunch() {
        // a cached install referrer of this version is replayed by the welcome screen's start
        String mark = "utm_source=b3test" + System.nanoTime();
        SharePreferenceUtil.put("GPInstallUploadVersion", "2.7.4");
        SharePreferenceUtil.put("GPInstallCacheEvent", mark + ",appInstallTime:1700");
        welcome();
        assertTrue(until(5000, () -> received("install_referrer", mark) != null));
    }

    @Test
    public void b4CrashHandlerReportsAndHandsOver() throws Exception {
        WelcomeActivity a = welcome();
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        // The app's start must have installed its CrashHandler as the default handler for uncaught
        // exceptions.
        assertTrue("installed by MyContext", h instanceof app.ui.CrashHandler);
        Throwable[] handed = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = app.ui.CrashHandler.defaultHandler;
        // the handler hands over to the previous one; this one throws so the test JVM is not exited
        app.ui.CrashHandler.defaultHandler = (t, e) -> {
            handed[0] = e;
            throw new IllegalStateException("no exit in tests");
        };
        try {
            h.uncaughtException(Thread.currentThread(), new ArithmeticException("b4 crash"));
        } finally {
            // Restored even when the call throws, so later tests see the app's own previous
            // handler again.
            app.ui.CrashHandler.defaultHandler = previous;
        }
        assertEquals("b4 crash", handed[0].getMessage());
        assertTrue("activities finished", a.isFinishing());
        // The crash is queued with the exception's class name as its element, and is uploaded
        // later with the title "exception".
        assertTrue("stored", until(3000, () -> queued("java.lang.ArithmeticException")));
        UploadTradeBuriedPointService.getInstance().startService();
        JSONObject[] got = new JSONObject[1];
        // The assignment inside the lambda keeps the matching record for the title check below.
        assertTrue(until(10000, () -> (got[0] = received("java.lang.ArithmeticException", "b4 crash")) != null));
        assertEquals("exception", got[0].getString("title"));
    }

    @Test
    public void b5AnalyticsWrappersQueueEventsAndLogMarketingEvents() throws Exception {
        tracking.EventTracker.report("b5_probe", "main", "request", null, null);
        assertTrue(until(3000, () -> queued("b5_probe")));
        AnalyticsTracker.reportEvent(RuntimeEnvironment.getApplication(), "b5_marketing");
        // The marketing event is checked only through its log line under the AnalyticsTracker tag.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").stream().anyMatch(l -> l.msg.contains("b5_marketing")));
    }

    @Test
    public void b6WelcomeFindsTheAccountLastUsedWithThisAdId() {
        String gaid = "gaid-" + System.nanoTime();
        SharePreferenceUtil.put("user_ad_id", gaid);
        String email = "b6" + System.nanoTime() + "@mail.com";
        registerUser(email);
        // The ad id stored before registering must be reported to the server for the new user.
        assertEquals(gaid, server.Backend.reported(userId()).get("gaid"));
        MyContext.instance.gdUserInfo = null;
        // With gdUserInfo cleared, the relaunched welcome screen must fill it from the account
        // last used with this ad id.
        welcome();
        assertTrue(until(5000, () -> MyContext.instance.gdUserInfo != null));
        assertEquals("email", MyContext.instance.gdUserInfo.getSource());
        assertEquals(email, MyContext.instance.gdUserInfo.getAccountNumber());
    }

    @Test
    public void b7PushTokenOfALaterLaunchIsSent() {
        registerUser("b7" + System.nanoTime() + "@mail.com");
        // a later launch: the process's push token is new to the app's own state
        PaymentHandler.sharedInstance = null;
        home();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The server must end up with the push token this process holds for the registered user.
        assertTrue(until(5000, () -> token.equals(server.Backend.reported(userId()).get("googleToken"))));
    }

    @Test
    public void b8AppInstanceIdsAreReportedAtStart() {
        welcome();
        assertTrue(until(5000, () -> server.Backend.reported(userId()).containsKey("appInstanceId")));
        Map<String, String> r = server.Backend.reported(userId());
        // The ids the server received must equal the ones AppInstanceManager holds.
        assertEquals(AppInstanceManager.getInstance().instanceId, r.get("appInstanceId"));
        assertEquals(AppInstanceManager.getInstance().adjustId, r.get("adjustId"));
    }

    @Test
    public void b9InstallLinkSetsTheSourceAndDepositLinkOpensTopUp() {
        registerUser("b9" + System.nanoTime() + "@mail.com");
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .setData(Uri.parse("https://open.local/app?gclid=b9"))).setup();
        assertTrue(until(8000, () -> "googleadwords_int".equals(server.Backend.reported(userId()).get("userSource"))));
        assertEquals("googleadwords_int", server.Backend.reported(userId()).get("userAdsChannel"));
        // Drains the application's queue of started activities, so only starts made after the deep
        // link are examined.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the welcome chain started meanwhile is not the deep link's
        }
        Activity a = Robolectric.buildActivity(TWebCallBackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("tweb://tw.outweb.callback?isdeposit=1"))).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        while (next != null && !TopUpHomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(a).getNextStartedActivity(); // the welcome chain's own starts come between
        }
        assertEquals(TopUpHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the trampoline finishes", a.isFinishing());
    }

    @Test
    public void b10StaleUpiOrdersAreGivenUp() throws Exception {
        registerUser("b10" + System.nanoTime() + "@mail.com");
        JSONObject p = new JSONObject(MyContext.getCommonParams());
        p.put("amount", "500");
        p.put("channelCode", "UPIAPP");
        JSONObject[] order = new JSONObject[1];
        // The order is made on a worker thread, as presenters make requests, and its number is
        // then listed as given up.
        new Thread(() -> order[0] = HttpsReqManage.getInstance().executeRequest(p, 1, "py/paytm/depositNew")).start();
        assertTrue(until(5000, () -> order[0] != null));
        String no = order[0].getJSONObject("data").getString("orderid");
        SharePreferenceUtil.addListValue("DEPOSIT_INVALID_ORDER", no);
        Robolectric.buildActivity(TopUpHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopUpHomeActivity.class)).setup();
        // Opening the top-up screen must change the order's status on the server and empty the
        // stored list.
        assertTrue(until(5000, () -> "05".equals(server.Backend.fundStatus(no))));
        assertTrue("list cleared", until(3000, () -> SharePreferenceUtil.getDataList("DEPOSIT_INVALID_ORDER").isEmpty()));
    }

    @Test
    public void b11HttpErrorsAreClassifiedAndReported() {
        welcome();
        // requests run on worker threads, as the app's presenters run them
        Object[] out = {"pending"};
        // out starts as "pending", so only a finished request that returned null satisfies the
        // wait below.
        new Thread(() -> out[0] = HttpsReqManage.getInstance().executeRequest(new JSONObject(MyContext.getCommonParams()), 1, "img/b11-missing.png")).start();
        assertTrue(until(5000, () -> out[0] == null));
        assertTrue("queued", until(3000, () -> queued("http_error")));
        UploadTradeBuriedPointService.getInstance().startService();
        // The reported error's remark must carry the missing path.
        assertTrue(until(10000, () -> received("http_error", "img/b11-missing.png") != null));
    }

    @Test
    public void b12SocketWaitsForTheNetworkAndReconnectsWhenItReturns() {
        home();
        network(false);
        // The app's own flag must follow the broadcast down, and later up again.
        assertFalse(NetworkStatus.isNetworkAvailable);
        int logins = server.Backend.socketLogins();
        server.Backend.dropSockets();
        idle(3000);
        // During three seconds without a network no new socket login may happen.
        assertEquals("no reconnect without a network", logins, server.Backend.socketLogins());
        network(true);
        assertTrue(NetworkStatus.isNetworkAvailable);
        assertTrue("reconnected", until(10000, () -> server.Backend.socketLogins() > logins && SocketManage.getInstance().isConnect()));
    }

    @Test
    public void b13MaintenanceWindowOpensTheUpgradeScreen() {
        WelcomeActivity a = welcome();
        // The window is in seconds: from a minute ago to an hour ahead, so it is open now.
        long now = System.currentTimeMillis() / 1000;
        server.Backend.maintenance(now - 60, now + 3600, "Upgrade", "back soon");
        try {
            a.exceptionInformationResult(null, "1");
            assertTrue(until(5000, () -> {
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return i != null && i.getComponent().getClassName().endsWith("ServiceUpgradingActivity");
            }));
        } finally {
            // A window at one and two seconds after the epoch, long past, with empty texts, so
            // later tests see no maintenance.
            server.Backend.maintenance(1, 2, "", "");
        }
    }

    @Test
    public void b14TradeScreenPollsTheProductEveryThirtySeconds() {
        home();
        assertTrue("first check", until(5000, () -> server.Backend.hits("ou/product/detail/v3") > 0));
        int before = server.Backend.hits("ou/product/detail/v3");
        // Advancing the looper by 30 s runs the next scheduled check without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue("checked again", until(3000, () -> server.Backend.hits("ou/product/detail/v3") > before));
    }

    @Test
    public void b15PaymentSdkTelemetryGoesToThisServer() {
        LogReporter.reportError("Redirection", "b15 failure");
        // The payment SDK's error must reach this server as a request on the log path, its fields
        // carried in the query.
        assertTrue(until(5000, () -> server.Backend.sdkLogs().stream()
                .anyMatch(l -> l.startsWith("loggw/dwcookieLogGet.do") && l.contains("eventAction=Error") && l.contains("errorDescription=b15 failure"))));
    }

    @Test
    public void deepLinkWithOtherParamsJustFinishes() {
        // Neither a deposit flag of 0 nor another host may start a screen; the screen just
        // finishes.
        for (String link : new String[]{"tweb://tw.outweb.callback?isdeposit=0", "tweb://tw.outweb.other?isdeposit=1"}) {
            Activity a = Robolectric.buildActivity(TWebCallBackActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            assertTrue(link, a.isFinishing());
            assertNull(link, shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void httpErrorsAreClassifiedAndTimeOutsNotReported() {
        WelcomeActivity a = welcome();
        // A timeout exception is reported as type 1 and a missing file as type 2, each remark
        // holding the class, the message and the URL.
        a.eventHttpError("ou/rule/a", new java.net.SocketTimeoutException("slow"));
        a.eventHttpError("ou/rule/b", new java.io.FileNotFoundException("gone"));
        a.eventHttpError("ou/rule/c", new java.io.IOException("time out"));
        assertTrue(until(3000, () -> queued("http_error", "type:1,msg:SocketTimeoutException+slow,url:ou/rule/a")));
        assertTrue(until(3000, () -> queued("http_error", "type:2,msg:FileNotFoundException+gone,url:ou/rule/b")));
        // Gives the third event time to be queued, so its absence afterwards means it was not
        // reported.
        idle(300);
        assertFalse("a time out is not reported", queued("http_error", "url:ou/rule/c"));
    }

    @Test
    public void socketWatchdogReconnectsWhenTheServerFallsSilent() {
        home();
        int beats = server.Backend.heartbeats();
        assertTrue(until(8000, () -> server.Backend.heartbeats() > beats));
        int logins = server.Backend.socketLogins();
        server.Backend.muteSockets();
        // no quote for 2 s and no heartbeat answer for 10 s: the watchdog closes and the socket reconnects
        assertTrue(until(25000, () -> server.Backend.socketLogins() > logins && SocketManage.getInstance().isConnect()));
    }

}
