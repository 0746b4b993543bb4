package com.org.app2wintrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * J1: the start chain from the launcher against the replacement server: demo guest login, balance, socket,
 * default product, version check, (guide,) home shell on the trade tab. The app's classes are named by string,
 * so this test compiles while the pom still leaves them out.
 */
@RunWith(BackendRunner.class)
public class StartJobTest {
    private static final String HOME = "com.org.app2wintrade.activity.home.HomeFragmentActivity";
    private static final String GUIDE = "com.org.app2wintrade.activity.home.GuideActivity";

    @Test
    public void launcherReachesHomeWithDemoGuest() throws Exception {
        // runs once the pom's excludes no longer leave the start chain out
        Assume.assumeTrue("start chain not in the build yet", inBuild(HOME) && inBuild("com.org.app2wintrade.activity.home.StartActivity"));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), "com.org.app2wintrade.activity.home.StartActivity");
        Activity top = start(launch);
        long end = System.currentTimeMillis() + 60_000;
        while (!top.getClass().getName().equals(HOME) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                top = start(next);
            } else if (top.getClass().getName().equals(GUIDE)) {
                // a new install sees the guide first; "skip" goes on to the home shell
                top.findViewById(top.getResources().getIdentifier("tv_skip", "id", app.getPackageName())).performClick();
            }
        }
        assertEquals(HOME, top.getClass().getName());
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        Class<?> prefs = Class.forName("com.org.commonrequestlibrary.util.SharePreferenceUtil");
        assertTrue("demo guest stored", (Boolean) prefs.getMethod("contains", String.class).invoke(null, "simulation_user_info_data"));
        assertEquals("trade tab", 2, top.getClass().getMethod("getCurrentIndex").invoke(top));
        View tradeTab = top.findViewById(top.getResources().getIdentifier("ll_tab_three", "id", app.getPackageName()));
        assertNotNull("trade tab view", tradeTab);
        assertTrue("trade tab shown", tradeTab.isShown());
        android.view.ViewGroup pages = top.findViewById(top.getResources().getIdentifier("fl_layout", "id", app.getPackageName()));
        assertTrue("trade page shown", pages.getChildCount() > 0);
    }

    private static boolean inBuild(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
