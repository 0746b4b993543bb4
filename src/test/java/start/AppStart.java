package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the replacement server and the app in Robolectric as a phone would, and takes commands one a line
 * (show, tap, type, back, wait, shot, quit) from standard input (-Dstart=- or -Dstart=1) or from a file (-Dstart=path).
 * Without -Dstart the test is skipped.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart {

    /** Starts the server outside the sandbox, before the app is built, on the ports NetConfig's settings name. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            if (System.getProperty("start") == null) {
                return;
            }
            try {
                int http, ws;
                if (System.getProperty("service.url") != null) {
                    http = URI.create(System.getProperty("service.url")).getPort();
                    ws = URI.create(System.getProperty("socket.url", "ws://127.0.0.1:18081/ws?")).getPort();
                } else {
                    http = freePort();
                    ws = freePort();
                    System.setProperty("service.url", "http://127.0.0.1:" + http + "/");
                    System.setProperty("socket.url", "ws://127.0.0.1:" + ws + "/ws?");
                }
                System.setProperty("java.awt.headless", "true");
                server.Backend.start(http, ws);
                Runtime.getRuntime().addShutdownHook(new Thread(server.Backend::stop));
            } catch (Exception e) {
                throw new InitializationError(e);
            }
        }

        private static int freePort() throws java.io.IOException {
            try (ServerSocket s = new ServerSocket(0)) {
                return s.getLocalPort();
            }
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out = System.out;

    @Test
    public void start() throws Exception {
        String src = System.getProperty("start");
        Assume.assumeTrue("set -Dstart=- to run the app", src != null);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        launch.setClassName(app.getPackageName(), found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open(launch);
        settle();
        out.println("ready: " + top().getClass().getName());
        BufferedReader in = "-".equals(src) || "1".equals(src) || "true".equals(src)
                ? new BufferedReader(new InputStreamReader(System.in)) : new BufferedReader(new FileReader(src));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            String[] w = line.split("\\s+", line.startsWith("tap ") ? 2 : 3);
            try {
                if (!run(w)) {
                    break;
                }
            } catch (Exception e) {
                out.println("error: " + e);
            }
            settle();
            out.flush();
            if (stack.isEmpty()) {
                break;
            }
        }
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }

    private boolean run(String[] w) throws Exception {
        switch (w[0]) {
            case "show":
                show();
                return true;
            case "tap":
                tap(find(arg(w, 1)));
                return true;
            case "type":
                View v = find(arg(w, 1));
                if (!(v instanceof EditText)) {
                    throw new IllegalArgumentException(arg(w, 1) + " is not a text field");
                }
                if (!tap(v)) {
                    return true;
                }
                v.requestFocus();
                EditText field = (EditText) v;
                field.getText().replace(0, field.getText().length(), w.length > 2 ? w[2] : "");
                return true;
            case "back":
                back();
                return true;
            case "wait":
                long ms = Long.parseLong(arg(w, 1));
                for (long done = 0; done < ms; done += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    follow();
                }
                return true;
            case "shot":
                shot(arg(w, 1));
                return true;
            case "quit":
                return false;
            default:
                out.println("commands: show | tap <id-name|@text> | type <id-name> <text> | back | wait <ms> | shot <file.png> | quit");
                return true;
        }
    }

    private static String arg(String[] w, int i) {
        if (w.length <= i) {
            throw new IllegalArgumentException("missing argument");
        }
        return w[i];
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper and follows started and finished activities until nothing changes. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        while (follow()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean follow() throws Exception {
        if (stack.isEmpty()) {
            return false;
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null && started.getComponent() == null) {
            List<ResolveInfo> r = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(started, 0);
            if (r.isEmpty()) {
                out.println("(started outside the app: " + started + ")");
                return true;
            }
            started.setClassName(r.get(0).activityInfo.packageName, r.get(0).activityInfo.name);
        }
        if (started != null) {
            if ((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.pop().pause().stop().destroy();
                }
            }
            open(started);
            out.println("(started " + started.getComponent().getShortClassName() + ")");
            return true;
        }
        boolean changed = false;
        while (stack.size() > 0 && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity gone = done.get();
            done.pause().stop().destroy();
            out.println("(finished " + gone.getClass().getSimpleName() + ")");
            if (stack.isEmpty()) {
                out.println("(app closed)");
                return false;
            }
            try {
                shadowOf(top()).receiveResult(gone.getIntent(), shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result goes back
            }
            stack.peek().restart().resume();
            changed = true;
        }
        return changed;
    }

    /** The windows on screen, bottom first: the activities' and any dialog or popup above them. */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object wm = global.getMethod("getInstance").invoke(null);
        Field f = global.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> list = new ArrayList<>(), below = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() != top()) {
                below.add(c.get().getWindow().getDecorView());
            }
        }
        for (View v : new ArrayList<>((List<View>) f.get(wm))) {
            if (v.isShown() && !below.contains(v) && (v.getContext() == null || !(unwrap(v) instanceof Activity) || unwrap(v) == top())) {
                list.add(v);
            }
        }
        // the activity's own window lies under its dialogs and popups, whichever was added first
        View own = top().getWindow().getDecorView();
        list.remove(own);
        list.add(0, own);
        return list;
    }

    private static Object unwrap(View v) {
        android.content.Context c = v.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    private void show() throws Exception {
        out.println("activity " + top().getClass().getName());
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            out.println("window " + i + " " + roots.get(i).getClass().getSimpleName() + " " + roots.get(i).getWidth() + "x" + roots.get(i).getHeight());
            dump(roots.get(i), 1);
        }
    }

    private void dump(View v, int depth) {
        if (!v.isShown()) {
            return;
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        String hint = v instanceof EditText && ((EditText) v).getHint() != null ? ((EditText) v).getHint().toString() : "";
        if (v.getId() != View.NO_ID || !text.isEmpty()) {
            out.println("  ".repeat(depth) + idName(v) + "  " + v.getClass().getSimpleName()
                    + (text.isEmpty() ? "" : "  \"" + text + "\"") + (hint.isEmpty() ? "" : "  hint \"" + hint + "\"")
                    + (v instanceof Checkable ? ((Checkable) v).isChecked() ? "  [checked]" : "  [unchecked]" : "")
                    + (v.isEnabled() ? "" : "  [disabled]"));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }

    /** By resource id name, or @text for a view showing exactly that text; the topmost window first. */
    private View find(String name) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), name);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no visible view " + name);
    }

    private View find(View v, String name) {
        if (!v.isShown()) {
            return null;
        }
        if (name.startsWith("@") ? v instanceof TextView && ((TextView) v).getText().toString().equals(name.substring(1)) : name.equals(idName(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = find(g.getChildAt(i), name);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** A finger down and up on the middle of the view's part on screen, sent through its window as the screen would. */
    private boolean tap(View v) {
        View root = v.getRootView();
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight()) || seen.isEmpty()) {
            out.println("(" + idName(v) + " is not on screen; nothing tapped)");
            return false;
        }
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return true;
    }

    private void back() throws Exception {
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        boolean handled = root.dispatchKeyEvent(down) | root.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
        if (!handled && unwrap(root) == top()) {
            top().onBackPressed();
        }
    }

    private void shot(String file) throws Exception {
        View base = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("(saved " + file + " " + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }
}
