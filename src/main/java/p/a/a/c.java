package p.a.a;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus as the transaction tabs reach it: everything goes to the default bus, so
 * subscribers and posters meet whichever name they use.
 */
public final class c extends EventBus {
    private static final c instance = new c();

    private c() {
    }

    public static c b() {
        return instance;
    }

    /** Registers the subscriber on the default bus. */
    public void j(Object subscriber) {
        register(subscriber);
    }

    /** Unregisters the subscriber from the default bus. */
    public void l(Object subscriber) {
        unregister(subscriber);
    }

    @Override
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    @Override
    public synchronized void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    @Override
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
