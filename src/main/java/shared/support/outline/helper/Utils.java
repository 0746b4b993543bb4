package shared.support.outline.helper;

import com.org.viewlibrary.event.EventResultController;

import org.greenrobot.eventbus.EventBus;

/**
 * Small helpers of the transaction lists.
 */
public final class Utils {

    private Utils() {
    }

    /** Posts an event carrying only the code. */
    public static void postEvent(int code, EventBus bus) {
        bus.post(new EventResultController<>(code));
    }

    /** A builder holding first followed by second, to append more to. */
    public static StringBuilder concatWith(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
