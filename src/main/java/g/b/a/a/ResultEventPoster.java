package g.b.a.a;

import com.org.viewlibrary.event.EventResultController;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a result code on an event bus.
 */
public final class ResultEventPoster {

    private ResultEventPoster() {
    }

    /** Posts new EventResultController(code) on the bus. */
    public static void postResult(int code, EventBus bus) {
        bus.post(new EventResultController<>(code));
    }
}
