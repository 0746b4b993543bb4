// Stand-in for Glide's Lifecycle: the listeners a request manager's screen lifecycle tells.
package com.bumptech.glide.manager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Lifecycle {
    private final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
