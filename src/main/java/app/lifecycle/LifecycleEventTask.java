/*
 * Subclass of c_2 built on an executor, whose transformResponse casts each response to
 * ViewLifecycleEvent and throws on any other type.
 */
package app.lifecycle;

import com.cashfree.pg.base.c_2;

import java.util.concurrent.ExecutorService;

public final class LifecycleEventTask extends c_2 {
    @Override
    public final Object transformResponse(Object response) {
        return (ViewLifecycleEvent) response;
    }
    public LifecycleEventTask(ExecutorService executor) {
        super(executor);
    }
}
