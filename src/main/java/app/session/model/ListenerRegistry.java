/*
 * Keeps one process-wide set of listeners shared by every instance, while each instance carries
 * its own key, tag and list of items. Both getters check CrashShield first and return null when it
 * reports a crash state or when the read throws, so callers must handle null.
 */
package app.session.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    /**
     * CopyOnWriteArraySet drops duplicates and lets iteration go on while other threads add or
     * remove entries.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public final String key;
    public final String tag;
    public final List items;

    public ListenerRegistry(String key, List items, String tag) {
        this.key = key;
        this.tag = tag;
        this.items = items;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (crash.CrashShield.isCrashing(ListenerRegistry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable throwable) {
            crash.CrashShield.handleThrowable(throwable, ListenerRegistry.class);
            return null;
        }
    }

    public final String getKey() {
        if (crash.CrashShield.isCrashing(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable throwable) {
            crash.CrashShield.handleThrowable(throwable, this);
            return null;
        }
    }
}
