package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the replacement server and the app in Robolectric as a phone would, and takes commands one a line
 * (show, tap, type, back, swipe, wait, shot, pick, open, push, note, net, token, quit) from standard input (-Dstart=- or -Dstart=1) or from a file (-Dstart=path).
 * Without -Dstart the test is skipped.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp", shadows = {AppStart.Surface.class, AppStart.Remade.class})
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
    /** The status the app gave System.exit, once it has called it. */
    private volatile Integer exited;
    /** The other app's screen (a picker, the camera) that the app started for a result and waits on. */
    private Intent waiting;
    /** The holders that have a surface now. */
    private List<Holder> surfaces = new ArrayList<>();
    /** The notifications that push has printed. */
    private int notesSeen;
    /** The toasts that show has printed. */
    private int toastsSeen;

    @Test
    public void start() throws Exception {
        String src = System.getProperty("start");
        Assume.assumeTrue("set -Dstart=- to run the app", src != null);
        // the app's clock moves with wait and a frame at a time, as a screen's, not as fast as animations ask
        ShadowChoreographer.setPaused(true);
        // each window where the window manager puts it: its measured size, at its gravity, x and y
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // the phone's other apps: a browser for web links, and a UPI app (it never pays: orders stay unpaid)
        install(new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"), "Browser", "http", "https");
        install(new ComponentName("net.one97.paytm", "net.one97.paytm.UpiPay"), "Paytm", "upi");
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
        // the app's System.exit ends the app, not the start
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission p) {
            }

            @Override
            public void checkExit(int status) {
                exited = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            commands(src);
        } finally {
            System.setSecurityManager(before);
        }
        if (exited != null) {
            out.println("(the app ended its process: exit " + exited + ")");
            return;
        }
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }

    private void commands(String src) throws Exception {
        BufferedReader in = "-".equals(src) || "1".equals(src) || "true".equals(src)
                ? new BufferedReader(new InputStreamReader(System.in)) : new BufferedReader(new FileReader(src));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            String[] w = line.split("\\s+", line.matches("(tap|pick|open) .*") ? 2 : line.startsWith("push ") ? 0 : 3);
            try {
                if (!run(w)) {
                    break;
                }
            } catch (Exception e) {
                if (exited == null) {
                    out.println("error: " + e);
                }
            }
            try {
                if (exited == null) {
                    settle();
                }
            } catch (Exception e) {
                // the app's System.exit in a frame ends the app, as elsewhere
                if (exited == null) {
                    throw e;
                }
            }
            out.flush();
            if (stack.isEmpty() || exited != null) {
                break;
            }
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
            case "swipe":
                swipe(Float.parseFloat(arg(w, 1)) * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
                return true;
            case "pick":
                pick(new File(arg(w, 1)));
                return true;
            case "push":
                push(w);
                return true;
            case "note":
                // a finger on the newest notification in the shade: the phone sends its content intent
                Notification newest = null;
                for (Notification n : shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                    newest = newest == null || n.when >= newest.when ? n : newest;
                }
                if (newest == null) {
                    throw new IllegalStateException("no notification");
                }
                newest.contentIntent.send();
                return true;
            case "net":
                // the phone's connectivity goes down or up, and the system tells the app's receivers
                ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                shadowOf(cm).setActiveNetworkInfo("on".equals(arg(w, 1)) ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED) : null);
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                return true;
            case "token":
                // the push service rotates the app's token: it answers getToken from now on and goes to the messaging service
                String token = "local:" + new BigInteger(256, new SecureRandom()).toString(16);
                Field kept = FirebaseMessaging.class.getDeclaredField("token");
                kept.setAccessible(true);
                kept.set(FirebaseMessaging.getInstance(), token);
                messaging(service -> service.onNewToken(token));
                return true;
            case "open":
                // a tapped link: the phone hands it to the app whose screen takes it, else to a browser
                RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arg(w, 1)))
                        .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            case "wait":
                long ms = Long.parseLong(arg(w, 1));
                for (long done = 0; done < ms && exited == null; done += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    follow();
                    surfaces();
                }
                return true;
            case "shot":
                shot(arg(w, 1));
                return true;
            case "quit":
                return false;
            default:
                out.println("commands: show | tap <id-name|@text> | type <id-name> <text> | back | swipe <dp> | wait <ms> | shot <file.png> | pick <image file> | open <uri> | push <key=value ...> | note | net off|on | token | quit");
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

    /**
     * Starts the intent's activity on top, or, as the launch mode (singleTop, singleTask) or the flags
     * (SINGLE_TOP, CLEAR_TOP) ask, finishes those above one already in the stack and hands it the intent
     * with onNewIntent. True when a new activity was made.
     */
    private boolean open(Intent intent) throws ClassNotFoundException {
        ActivityInfo info = new ActivityInfo();
        try {
            info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException notInManifest) {
            // a standard launch in any orientation
        }
        int mode = info.launchMode;
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        ActivityController<? extends Activity> there = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (!c.get().isFinishing() && c.get().getComponentName().equals(intent.getComponent())) {
                there = c;
                break;
            }
        }
        if (there != null && (clearTop || singleTop && there == stack.peek())) {
            boolean resumed = there == stack.peek();
            while (stack.peek() != there) {
                Activity gone = stack.peek().get();
                stack.pop().pause().stop().destroy();
                out.println("(finished " + gone.getClass().getSimpleName() + ")");
            }
            if (singleTop || mode != ActivityInfo.LAUNCH_MULTIPLE) {
                if (resumed) {
                    there.pause().newIntent(intent).resume();
                } else {
                    screen(there.get().getRequestedOrientation());
                    there.newIntent(intent).restart().resume();
                }
                out.println("(new intent to " + there.get().getClass().getSimpleName() + ")");
                return false;
            }
            stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // the screen turns to the orientation that the manifest declares, and the activity is made in it, asking for it
        screen(info.screenOrientation);
        ActivityController<? extends Activity> made = Robolectric.buildActivity(cls, intent);
        made.get().setRequestedOrientation(info.screenOrientation);
        stack.push(made.setup());
        return true;
    }

    /** Runs the main looper for a frame and follows started and finished activities, a frame each, until nothing changes. */
    private void settle() throws Exception {
        frame();
        while (follow()) {
            frame();
        }
    }

    private void frame() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        surfaces();
    }

    /** As the window does: a surface for each SurfaceView on screen with a size, its size kept, taken back from the others. */
    private void surfaces() throws Exception {
        List<Holder> live = new ArrayList<>();
        if (!stack.isEmpty()) {
            for (View root : windows()) {
                for (SurfaceView v : surfaceViews(root, new ArrayList<>())) {
                    Holder h = (Holder) v.getHolder();
                    if (h.give(v.getWidth(), v.getHeight())) {
                        // the new surface's first draw is finished: the framework's view then punches its hole in the window
                        Method done = SurfaceView.class.getDeclaredMethod("performDrawFinished");
                        done.setAccessible(true);
                        done.invoke(v);
                    }
                    live.add(h);
                }
            }
        }
        for (Holder h : surfaces) {
            if (!live.contains(h)) {
                h.take();
            }
        }
        surfaces = live;
    }

    private static List<SurfaceView> surfaceViews(View v, List<SurfaceView> found) {
        if (v instanceof SurfaceView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
            found.add((SurfaceView) v);
        } else if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                surfaceViews(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    private boolean follow() throws Exception {
        if (stack.isEmpty()) {
            return false;
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the same start in the list with request codes, which is kept in step with the other
        int request = started == null ? -1 : shadowOf(top()).getNextStartedActivityForResult().requestCode;
        if (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
            // the phone's permission dialog, where the user allows
            String[] names = started.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            out.println("(the app asks for " + String.join(", ", names) + ": allowed)");
            stack.peek().pause();
            shadowOf(top()).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
            stack.peek().resume();
            return true;
        }
        if (started != null && started.getComponent() == null) {
            List<ResolveInfo> r = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(started, 0);
            if (!r.isEmpty()) {
                started.setClassName(r.get(0).activityInfo.packageName, r.get(0).activityInfo.name);
            }
        }
        if (started != null && (started.getComponent() == null || !started.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
            out.println("(started outside the app: " + (started.getComponent() == null ? started : started.getComponent().getPackageName() + " with " + started.getData()) + ")");
            if (request >= 0 || started.getComponent() != null) {
                // another app's screen (a picker, the camera, the browser, a UPI app) covers this one until it answers or back
                waiting = started;
                stack.peek().pause().stop();
            }
            return true;
        }
        if (started != null) {
            if ((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.pop().pause().stop().destroy();
                }
            }
            if (open(started)) {
                out.println("(started " + started.getComponent().getShortClassName() + ")");
            }
            return true;
        }
        if (turn()) {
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
            screen(top().getRequestedOrientation());
            stack.peek().restart().resume();
            changed = true;
        }
        return changed;
    }

    /**
     * As a phone does when the top activity asks for the other orientation: the screen turns and the activity is made again in
     * it. One that called recreate() is made again the same way, in the same orientation.
     */
    private boolean turn() {
        Activity a = top();
        int asked = a.getRequestedOrientation();
        boolean turns = !a.isFinishing() && screen(asked);
        if (!turns && Remade.asked != a) {
            return false;
        }
        Remade.asked = null;
        Bundle state = new Bundle();
        stack.pop().pause().saveInstanceState(state).stop().destroy();
        ActivityController<? extends Activity> again = Robolectric.buildActivity(a.getClass(), a.getIntent());
        again.get().setRequestedOrientation(asked);
        stack.push(again.setup(state));
        if (!turns) {
            out.println("(made again: " + a.getClass().getSimpleName() + ")");
        }
        return true;
    }

    /** The screen turns to the orientation asked for, portrait or landscape (any other leaves it as it is); true when it turned. */
    private boolean screen(int asked) {
        boolean land = RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        if (asked != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && asked != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || land == (asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {
            return false;
        }
        RuntimeEnvironment.setQualifiers(land ? "w360dp-h760dp-port" : "w760dp-h360dp-land");
        out.println("(turned to " + (land ? "portrait" : "landscape") + ")");
        return true;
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
        if (waiting != null) {
            // a picker or the camera answers a pick; another app's screen (the browser, a UPI app) only back leaves
            out.println("(the app waits on another app: " + waiting.getAction() + (waiting.getComponent() == null ? "; pick <file> or back answers it)" : "; back returns to the app)"));
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.println("toast \"" + text.get(Shadow.extract(toasts.get(toastsSeen))) + "\"");
        }
        out.println("activity " + top().getClass().getName());
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            int[] at = new int[2];
            roots.get(i).getLocationOnScreen(at);
            out.println("window " + i + " " + roots.get(i).getClass().getSimpleName() + " " + roots.get(i).getWidth() + "x" + roots.get(i).getHeight() + " at " + at[0] + "," + at[1]);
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
        linkAt = -1;
        List<View> roots = windows();
        for (boolean part : new boolean[] {false, true}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), name, part);
                if (v != null) {
                    return v;
                }
            }
        }
        throw new IllegalArgumentException("no visible view " + name);
    }

    /** With part, @text may be a word inside a longer text, such as a link, and the finger goes on that word. */
    private View find(View v, String name, boolean part) {
        if (!v.isShown()) {
            return null;
        }
        if (name.startsWith("@") ? v instanceof TextView && ((TextView) v).getText().toString().equals(name.substring(1)) : name.equals(idName(v))) {
            return v;
        }
        int at = name.startsWith("@") && part && v instanceof TextView ? ((TextView) v).getText().toString().indexOf(name.substring(1)) : -1;
        if (at >= 0) {
            linkAt = at + (name.length() - 1) / 2;
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = find(g.getChildAt(i), name, part);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The middle of the word that find matched inside a longer text, or -1. */
    private int linkAt = -1;

    /**
     * A finger down and up on the middle of the view's part on screen (or on the word that find matched inside a text). As the
     * screen does, the point goes to the topmost window under it, or to one above that takes every touch (a focusable,
     * touch-modal popup or dialog), in that window's coordinates. True when the view's own window took it.
     */
    private boolean tap(View v) throws Exception {
        View root = v.getRootView(), screen = top().getWindow().getDecorView();
        int[] win = new int[2];
        root.getLocationOnScreen(win);
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())
                || !seen.intersect(-win[0], -win[1], screen.getWidth() - win[0], screen.getHeight() - win[1]) || seen.isEmpty()) {
            out.println("(" + idName(v) + " is not on screen; nothing tapped)");
            return false;
        }
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        if (linkAt >= 0 && v instanceof TextView && ((TextView) v).getLayout() != null) {
            TextView tv = (TextView) v;
            int[] at = new int[2];
            tv.getLocationInWindow(at);
            int line = tv.getLayout().getLineForOffset(linkAt);
            x = at[0] + tv.getTotalPaddingLeft() - tv.getScrollX() + tv.getLayout().getPrimaryHorizontal(linkAt);
            y = at[1] + tv.getTotalPaddingTop() - tv.getScrollY() + (tv.getLayout().getLineTop(line) + tv.getLayout().getLineBottom(line)) / 2f;
        }
        linkAt = -1;
        x += win[0];
        y += win[1];
        List<View> roots = windows();
        View under = root;
        int[] at = win;
        for (int i = roots.size() - 1; i >= 0; i--) {
            View w = roots.get(i);
            int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
            int[] wat = new int[2];
            w.getLocationOnScreen(wat);
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && (modal || x >= wat[0] && y >= wat[1] && x < wat[0] + w.getWidth() && y < wat[1] + w.getHeight())) {
                under = w;
                at = wat;
                break;
            }
        }
        if (under != root) {
            out.println("(" + idName(v) + " lies under window " + roots.indexOf(under) + ", which takes the touch)");
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        down.offsetLocation(-at[0], -at[1]);
        up.offsetLocation(-at[0], -at[1]);
        under.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        under.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return under == root;
    }

    /** A finger drawn slowly up by dy px (down when negative) over the middle of the topmost window: what lies under it scrolls. */
    private void swipe(float dy) throws Exception {
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        float x = root.getWidth() / 2f, y = root.getHeight() * (dy > 0 ? 0.8f : 0.2f);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + (i == 11 ? 600 : 30 * i), action, x, y - dy * Math.min(i, 10) / 10, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
            // the finger rests before it lifts, so the page stops where it was drawn to
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 10 ? 300 : 30));
        }
    }

    /** Answers the other app's screen that the app waits on, as it does when it closes: the app's screen comes back with the result. */
    private void answer(int code, Intent data) {
        ActivityController<? extends Activity> c = stack.peek();
        Intent asked = waiting;
        waiting = null;
        c.restart();
        try {
            shadowOf(c.get()).receiveResult(asked, code, data);
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result goes back
        }
        c.resume();
    }

    /** As the phone's gallery or camera gives a picture to the app that asked for one. */
    private void pick(File file) throws Exception {
        if (waiting == null) {
            throw new IllegalStateException("the app asks for no picture");
        }
        if (!file.isFile()) {
            throw new IllegalArgumentException("no file " + file);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent data = new Intent();
        Uri output = waiting.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(waiting.getAction()) && output != null) {
            try (OutputStream os = app.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), os);
            }
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(waiting.getAction())) {
            data.putExtra("data", BitmapFactory.decodeFile(file.getPath()));
        } else {
            data.setData(Media.add(file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        answer(Activity.RESULT_OK, data);
    }

    /**
     * As the push service hands a message to the app's messaging service: title and body make its notification part, the
     * other keys its data; a word without = goes on the value before it.
     */
    private void push(String[] w) throws Exception {
        Map<String, String> data = new LinkedHashMap<>();
        String key = null;
        for (int i = 1; i < w.length; i++) {
            int eq = w[i].indexOf('=');
            if (eq > 0) {
                key = w[i].substring(0, eq);
                data.put(key, w[i].substring(eq + 1));
            } else if (key != null) {
                data.put(key, data.get(key) + " " + w[i]);
            }
        }
        RemoteMessage.Notification part = data.containsKey("body") ? new RemoteMessage.Notification(data.remove("title"), data.remove("body")) : null;
        messaging(service -> service.onMessageReceived(new RemoteMessage(data, part)));
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (; notesSeen < shown.size(); notesSeen++) {
            Bundle extras = shown.get(notesSeen).extras;
            out.println("(notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + extras.getCharSequence(Notification.EXTRA_TEXT) + ")");
        }
    }

    /** The app's messaging service (the one its manifest lists for MESSAGING_EVENT), made for one call as the push service does. */
    private static void messaging(Consumer<FirebaseMessagingService> call) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> r = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (r.isEmpty()) {
            throw new IllegalStateException("no messaging service in the manifest");
        }
        @SuppressWarnings("unchecked")
        Class<? extends FirebaseMessagingService> cls = (Class<? extends FirebaseMessagingService>) Class.forName(r.get(0).serviceInfo.name);
        ServiceController<? extends FirebaseMessagingService> service = Robolectric.buildService(cls).create();
        call.accept(service.get());
        service.destroy();
    }

    /** Another app on the phone: its package, named label, and one screen that takes VIEW links of these schemes. */
    private static void install(ComponentName screen, String label, String... schemes) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = screen.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = screen.getPackageName();
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        pm.addActivityIfNotPresent(screen);
        pm.addIntentFilterForActivity(screen, filter);
    }

    private void back() throws Exception {
        if (waiting != null) {
            answer(Activity.RESULT_CANCELED, null);
            return;
        }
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
        // the screen below every window is dark, as a phone's is where no window draws
        canvas.drawColor(Color.BLACK);
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            // each surface beneath its window, seen through the hole that its view punches there, or over it when on top;
            // where its view is and as far as the view is seen
            for (boolean above : new boolean[] {false, true}) {
                if (above) {
                    canvas.saveLayer(null, null);
                    root.draw(canvas);
                    canvas.restore();
                }
                for (SurfaceView v : surfaceViews(root, new ArrayList<>())) {
                    Rect seen = new Rect();
                    int[] in = new int[2];
                    v.getLocationInWindow(in);
                    if (v.isZOrderedOnTop() == above && v.getGlobalVisibleRect(seen)) {
                        canvas.save();
                        canvas.clipRect(seen);
                        ((Holder) v.getHolder()).drawOn(canvas, in[0], in[1]);
                        canvas.restore();
                    }
                }
            }
            canvas.restore();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("(saved " + file + " " + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /** The window's part of a SurfaceView: its holder is one that the start gives a surface. */
    @Implements(SurfaceView.class)
    public static class Surface extends ShadowSurfaceView {
        private final Holder holder = new Holder();

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /** An activity's recreate(): the phone makes it again once the app's frame is done, as turn does. */
    @Implements(Activity.class)
    public static class Remade extends ShadowActivity {
        /** The activity that asked to be made again. */
        static Activity asked;
        @RealObject
        private Activity real;

        @Implementation
        @Override
        protected void recreate() {
            asked = real;
        }
    }

    /** A surface on a bitmap of the view's size: lockCanvas draws on it, unlockCanvasAndPost keeps what was drawn for shot. */
    static final class Holder implements SurfaceHolder {
        private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
        private final ReentrantLock lock = new ReentrantLock();
        private final Rect frame = new Rect();
        private int format = PixelFormat.OPAQUE;
        private Bitmap bitmap;

        /** Created, then changed with the size, as the window makes a surface; changed again when the size changes. True when made. */
        boolean give(int w, int h) {
            boolean made = bitmap == null;
            if (!made && frame.width() == w && frame.height() == h) {
                return false;
            }
            lock.lock();
            try {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                frame.set(0, 0, w, h);
            } finally {
                lock.unlock();
            }
            for (Callback c : callbacks) {
                if (made) {
                    c.surfaceCreated(this);
                }
                c.surfaceChanged(this, format, w, h);
            }
            return made;
        }

        /** Destroyed: the view left the screen, and its surface goes. */
        void take() {
            for (Callback c : callbacks) {
                c.surfaceDestroyed(this);
            }
            lock.lock();
            bitmap = null;
            frame.setEmpty();
            lock.unlock();
        }

        void drawOn(Canvas canvas, int x, int y) {
            lock.lock();
            try {
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, x, y, null);
                }
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
            this.format = format;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Canvas lockCanvas() {
            return lockCanvas(null);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            lock.lock();
            if (bitmap == null) {
                lock.unlock();
                return null;
            }
            return new Canvas(bitmap);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(frame);
        }

        @Override
        public android.view.Surface getSurface() {
            return null;
        }
    }

    /** The phone's media store: the pictures that pick gives, and the rows a camera app is asked to fill (insert). */
    public static class Media extends ContentProvider {
        private static final List<File> ROWS = new ArrayList<>();

        /**
         * A row for the file; its bytes are read and written through the resolver, as a store's are. Streams, not a
         * ParcelFileDescriptor: Robolectric closes one by moving java.io.FileDescriptor's private field, which Java 17
         * refuses unless java.io is opened to it.
         */
        static synchronized Uri add(File file) {
            ROWS.add(file);
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ROWS.size());
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            resolver.registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            resolver.registerOutputStreamSupplier(uri, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return uri;
        }

        private static synchronized File file(Uri uri) throws FileNotFoundException {
            String last = uri.getLastPathSegment();
            long row = last != null && last.matches("\\d{1,9}") ? Long.parseLong(last) : 0;
            if (row < 1 || row > ROWS.size()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ROWS.get((int) row - 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                File file = File.createTempFile("IMG_", ".jpg");
                file.deleteOnExit();
                return add(file);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            try {
                File file = file(uri);
                MatrixCursor c = new MatrixCursor(new String[] {BaseColumns._ID, OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE});
                c.addRow(new Object[] {ContentUris.parseId(uri), file.getName(), file.length(), getType(uri)});
                return c;
            } catch (FileNotFoundException e) {
                return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            try {
                name = file(uri).getName();
            } catch (FileNotFoundException e) {
                // a folder of the store, not a row
            }
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(name));
            return type == null ? "image/*" : type;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
