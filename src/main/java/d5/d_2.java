package d5;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus under its short name: the one default bus.
 */
public final class d_2 {

    public static EventBus b() {
        return EventBus.getDefault();
    }
}
