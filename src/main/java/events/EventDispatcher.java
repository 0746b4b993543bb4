package events;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: every screen posts to and subscribes on the one default bus.
 */
public class EventDispatcher {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
