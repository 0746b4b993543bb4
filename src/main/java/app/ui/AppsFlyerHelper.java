package app.ui;

/**
 * Process-wide holder for the install-attribution id. The id is no longer collected, so only the
 * instance is kept (the login request sends an empty id).
 */
public final class AppsFlyerHelper {
    private static volatile AppsFlyerHelper instance;

    private AppsFlyerHelper() {
    }

    public static AppsFlyerHelper getInstance() {
        if (instance == null) {
            synchronized (AppsFlyerHelper.class) {
                if (instance == null) {
                    instance = new AppsFlyerHelper();
                }
            }
        }
        return instance;
    }
}
