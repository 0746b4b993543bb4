/*
 * Starts the app from the launcher under Robolectric and follows each activity it starts until a
 * target screen appears. It then checks the update screen, guide, home tabs, demo re-login, a
 * second-device login and maintenance notices. Server state is set through static server.Backend
 * calls and server.* system properties, and setUp and tearDown reset it so one test's maintenance
 * window or version reply does not reach the next. Replies come on other threads, so waits pair a
 * real sleep with advancing the main looper, polling until a condition holds or a deadline passes.
 * The shared socket singleton is closed after each test.
 */
package com.org.app2wintrade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.ui.ServiceUpgradeHandler;

import com.org.app2wintrade.BackendRunner;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.GuideActivity;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.StartActivity;
import com.org.app2wintrade.activity.home.UpdateAppActivity;
import com.org.app2wintrade.activity.user.ServiceUpgradingActivity;
import com.org.commonrequestlibrary.model.user.ServiceUpgradeModel;
import com.org.commonrequestlibrary.presenter.user.ServiceUpgradePresenter;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.ActivityCollector;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J1-J7: the start chain, update screen, guide, home shell, demo re-login, session expiry, maintenance notice. */
@RunWith(BackendRunner.class)
public class StartupJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Empties the app's activity list so screens from an earlier test are not counted.
        ActivityCollector.activitys.clear();
        // Resets the maintenance window to zeros and empty texts; tearDown does the same, so only
        // the j7 tests see a window.
        server.Backend.maintenance(0, 0, "", "");
    }

    @After
    public void tearDown() {
        // Clears the version properties so later launches get the server's default version reply.
        System.clearProperty("server.appVersion");
        System.clearProperty("server.appForce");
        server.Backend.maintenance(0, 0, "", "");
        // The socket manager is a singleton shared across tests, so its listener is dropped and
        // its connection closed at the end of each one.
        SocketManage.getInstance().setSocketServerListener(null);
        SocketManage.getInstance().closeConnect("test end");
    }

    @Test
    public void j1LauncherReachesHomeWithDemoGuest() throws Exception {
        Activity home = launch(a -> a instanceof HomeFragmentActivity);
        idle(1000);
        assertTrue("demo guest stored", SharePreferenceUtil.contains("simulation_user_info_data"));
        // Tab indexes start at 0: the third tab is index 2, and the fourth tab gives 3 in j4.
        assertEquals("trade tab", 2, ((HomeFragmentActivity) home).getCurrentIndex());
        assertTrue("trade tab shown", view(home, "ll_tab_three").isShown());
        assertTrue("trade page shown", ((android.view.ViewGroup) view(home, "fl_layout")).getChildCount() > 0);
        assertTrue("socket open", SocketManage.getInstance().isConnect());
    }

    @Test
    public void j2NewerServerVersionShowsForcedUpdate() throws Exception {
        // A higher server version with the force flag set must open the update screen with "remind
        // later" hidden.
        System.setProperty("server.appVersion", "2.8.0");
        System.setProperty("server.appForce", "1");
        Activity update = launch(a -> a instanceof UpdateAppActivity);
        assertEquals(View.INVISIBLE, view(update, "view_remind_later").getVisibility());
        assertEquals(text("tv_update_force"), ((android.widget.TextView) view(update, "tv_des")).getText().toString());
        // "update now" opens this app's page in the phone's store
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending", "com.android.vending.Details");
        android.content.IntentFilter market = new android.content.IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
        view(update, "view_update_now").performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void j3GuideSkipSetsPrefsAndOpensHome() {
        SharePreferenceUtil.put("user_is_new", true);
        Activity guide = Robolectric.buildActivity(GuideActivity.class, new Intent(app, GuideActivity.class)).setup().get();
        view(guide, "tv_skip").performClick();
        // Reading with a default of true means false can only come from the skip writing false.
        assertFalse((Boolean) SharePreferenceUtil.get("user_is_new", true));
        assertFalse((Boolean) SharePreferenceUtil.get("first_open_app", true));
        assertEquals(HomeFragmentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void j4TabsSwitchAndDoubleBackExits() throws Exception {
        HomeFragmentActivity home = (HomeFragmentActivity) launch(a -> a instanceof HomeFragmentActivity);
        view(home, "ll_tab_four").performClick();
        idle(300);
        assertEquals(3, home.getCurrentIndex());
        view(home, "ll_tab_three").performClick();
        idle(300);
        assertEquals(2, home.getCurrentIndex());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the exit toast and must not finish the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(text("confirm_exit_app"), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        SecurityManager before = System.getSecurityManager();
        // NoExit turns the System.exit call that the second back press makes into a
        // SecurityException, so the JVM keeps running.
        System.setSecurityManager(new NoExit());
        try {
            Thread.sleep(5);
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if the second back press returned without calling System.exit.
            throw new AssertionError("second back did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restores the earlier security manager even when the assertion fails, so later tests
            // can exit normally.
            System.setSecurityManager(before);
        }
        assertTrue(home.isFinishing());
    }

    @Test
    public void j5DemoTokenInvalidLogsInAgain() throws Exception {
        HomeFragmentActivity home = (HomeFragmentActivity) launch(a -> a instanceof HomeFragmentActivity);
        long id = MyContext.getSimulationUserInfo().getUserId();
        String old = MyContext.getSimulationUserInfo().getPassword();
        // Expires the demo user's token on the server; switching tabs then makes a request that
        // should fail and cause a new login.
        server.Backend.expire(id);
        view(home, "ll_tab_four").performClick();
        idle(300);
        view(home, "ll_tab_three").performClick();
        // Polls for up to 100 rounds of 100 ms until the stored password changes.
        for (int i = 0; i < 100 && old.equals(MyContext.getSimulationUserInfo().getPassword()); i++) {
            idle(100);
        }
        assertNotEquals("demo user logged in again", old, MyContext.getSimulationUserInfo().getPassword());
        // The new password must equal the server's secret for that id, and the user id must stay
        // the same.
        assertEquals(server.Backend.secret(id), MyContext.getSimulationUserInfo().getPassword());
        assertEquals(id, MyContext.getSimulationUserInfo().getUserId());
    }

    @Test
    public void j6SecondLoginOfTheAccountDropsTheAppToDemo() throws Exception {
        String email = DepositJobsTest.registerUser().getAccountNumber();
        // Keeps the current login count so the wait can tell when this launch's socket login has
        // arrived.
        int logins = server.Backend.socketLogins();
        HomeFragmentActivity home = (HomeFragmentActivity) launch(a -> a instanceof HomeFragmentActivity);
        TextView account = (TextView) view(home, "view_account_name");
        assertTrue("socket logged in", BackgroundJobsTest.until(60_000, () -> server.Backend.socketLogins() > logins && SocketManage.getInstance().isConnect()
                && "Real account".contentEquals(account.getText())));

        // the same account logs in on another phone: this one's socket gets ANOTHER_LOGIN
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("service.url") + "ou/user/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"accountNumber\":\"" + email + "\",\"password\":\"secret12\",\"source\":\"email\",\"deviceId\":\"other\"}").getBytes());
        assertEquals(200, c.getResponseCode());
        // A one-element array lets the polling lambda hand the started intent back to the test.
        Intent[] restart = new Intent[1];
        assertTrue("home restarted", BackgroundJobsTest.until(60_000, () -> (restart[0] = shadowOf(app).getNextStartedActivity()) != null
                && restart[0].getComponent().getClassName().equals(HomeFragmentActivity.class.getName())));
        assertEquals(2, restart[0].getIntExtra("code", 0));
        assertFalse("user cleared", SharePreferenceUtil.contains("user_info_data"));
        // singleTask: the home on the stack takes the intent and goes on as demo
        home.onNewIntent(restart[0]);
        assertTrue("demo account shown", BackgroundJobsTest.until(60_000, () -> "Demo account".contentEquals(account.getText())));
    }

    @Test
    public void j7MaintenanceTipsAndWindow() throws Exception {
        // The server's maintenance times are in seconds, so milliseconds are divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        // The window opens 86400 s from now and lasts 3600 s, so only the tips dialog is expected,
        // not the maintenance screen.
        server.Backend.maintenance(now + 86400, now + 90000, "Upgrade", "Tomorrow");
        Activity home = launch(a -> a instanceof HomeFragmentActivity);
        for (int i = 0; i < 50 && !tipsShown(); i++) {
            idle(100);
        }
        assertTrue("tips dialog", tipsShown());
        android.widget.TextView when = ServiceUpgradeHandler.instance.tipsDialog.findViewById(
                app.getResources().getIdentifier("tv_last_time", "id", app.getPackageName()));
        // Expects a weekday, a month and a day ending in "th", then a newline and an HH:mm-HH:mm
        // range.
        assertTrue(when.getText().toString(), when.getText().toString().matches("\\w+day, \\w+ \\d+th\\n\\d\\d:\\d\\d-\\d\\d:\\d\\d"));

        // This window opened 60 s ago and ends in an hour, so maintenance is now under way.
        server.Backend.maintenance(now - 60, now + 3600, "Upgrade", "Back soon");
        // Requests the maintenance info again by hand instead of waiting for the app to ask.
        ServiceUpgradeHandler.getInstance(home).presenter.requestServiceUpgradeInfo(com.org.commonrequestlibrary.config.NetConfig.getInstance().getServiceUpdateUrl());
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            idle(100);
            next = shadowOf(app).getNextStartedActivity();
            // Other started activities are ignored; only the maintenance screen stops the wait.
            if (next != null && !next.getComponent().getClassName().equals(ServiceUpgradingActivity.class.getName())) {
                next = null;
            }
        }
        assertNotNull("maintenance screen", next);
        assertTrue(next.getStringExtra("service_upgrading_info").contains("Back soon"));
    }

    @Test
    public void j7MaintenanceOverMidnightTipsGiveTheStartDay() throws Exception {
        // The window starts a day ahead and lasts a full day, so it runs past midnight.
        long begin = System.currentTimeMillis() / 1000 + 86400;
        server.Backend.maintenance(begin, begin + 86400, "Upgrade", "A day long");
        String[] shown = new String[1];
        // Calls the presenter directly, with a callback that only records the shown time.
        new ServiceUpgradePresenter(new ServiceUpgradePresenter.OnServiceUpgradeCallBack() {
            @Override
            public void showTipsDialog(ServiceUpgradeModel model) {
                shown[0] = model.getShowTime();
            }

            @Override
            public void startServiceUpgrading(ServiceUpgradeModel model) {
            }

            @Override
            public void serviceUpgradingIsEnd() {
            }
        }).requestServiceUpgradeInfo(com.org.commonrequestlibrary.config.NetConfig.getInstance().getServiceUpdateUrl());
        for (int i = 0; i < 50 && shown[0] == null; i++) {
            idle(100);
        }
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.setTimeInMillis(begin * 1000);
        assertNotNull("tips", shown[0]);
        // The tips must name the start day's date, taken in the local time zone, and not the end
        // day's.
        assertTrue(shown[0], shown[0].contains(" " + start.get(java.util.Calendar.DATE) + "th\n"));
    }

    /** Shown, or queued behind the home screen's own dialogs by the dialog manager (showDialog marks the day). */
    private static boolean tipsShown() {
        // True once the dialog exists and the saved preference equals today's day of the year.
        return ServiceUpgradeHandler.instance != null && ServiceUpgradeHandler.instance.tipsDialog != null
                && SharePreferenceUtil.getInt("service_upgrade_dialog", -1) == java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** Starts the app from the launcher and follows the screens it opens (skipping the guide) until one matches. */
    private Activity launch(Predicate<Activity> until) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartActivity.class);
        Activity top = start(intent);
        // Gives the chain 40 seconds; the assertion below reports the last screen reached if it
        // runs out.
        long end = System.currentTimeMillis() + 40_000;
        while (!until.test(top) && System.currentTimeMillis() < end) {
            idle(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                top = start(next);
            } else if (top instanceof GuideActivity) {
                view(top, "tv_skip").performClick();
            }
        }
        assertTrue("reached: " + top.getClass().getSimpleName(), until.test(top));
        return top;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded from the intent's component name; the cast is unchecked.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void idle(long ms) throws InterruptedException {
        // Sleeps in real time for background threads, then advances the main looper by the same
        // amount so its delayed tasks run.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private View view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", app.getPackageName()));
    }

    private String text(String name) {
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /** Turns the app's System.exit into an exception the test can see. */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkExit(int status) {
            // The message "exit N" carries the exit status, which j4 checks is 0.
            throw new SecurityException("exit " + status);
        }

        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
