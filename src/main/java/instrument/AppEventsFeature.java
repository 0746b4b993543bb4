package instrument;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether app-event logging is switched on by the feature settings.
 */
public final class AppEventsFeature {

    public static final AppEventsFeature INSTANCE = new AppEventsFeature();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private AppEventsFeature() {
    }
}
