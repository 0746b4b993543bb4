package app.web.intercept;

import java.util.HashMap;

/**
 * The process-wide table of page interceptors, keyed by host name. The web screens fill it once
 * (initialized) and hand it to their web view.
 */
public final class JsInterceptRegistry {
    public static final JsInterceptRegistry INSTANCE = new JsInterceptRegistry();

    public final HashMap interceptors = new HashMap();
    public boolean initialized;

    private JsInterceptRegistry() {
    }
}
