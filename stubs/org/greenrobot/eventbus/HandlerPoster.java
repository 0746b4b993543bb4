// Stands in for the EventBus Android library's HandlerPoster: delivers each event to its subscriber on the given Looper.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public class HandlerPoster implements Poster {
    private final EventBus eventBus;
    private final Handler handler;

    public HandlerPoster(EventBus eventBus, Looper looper) {
        this.eventBus = eventBus;
        this.handler = new Handler(looper);
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        handler.post(() -> eventBus.invokeSubscriber(subscription, event));
    }
}
