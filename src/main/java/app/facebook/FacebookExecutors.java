package app.facebook;

import android.content.Context;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The social SDK's shared state: its background executor, the application context and the app id
 * it reports under. sdkInitialized stays false until the SDK itself has been started.
 */
public final class FacebookExecutors {
    public static final AtomicBoolean sdkInitialized = new AtomicBoolean(false);
    public static volatile boolean fullyInitialized;
    private static ExecutorService executor;

    private FacebookExecutors() {
    }

    /** One background thread pool for the SDK's work, made on first use. */
    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public static Context getApplicationContext() {
        return MyContext.instance.getApplicationContext();
    }

    /** The app id from the facebook_app_id string resource. */
    public static String getApplicationId() {
        return getApplicationContext().getString(R.string.facebook_app_id);
    }
}
