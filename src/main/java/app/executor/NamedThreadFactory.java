/*
 * Builds pool threads named glide-<name>-thread-<n>, each a PriorityThread whose target is an
 * AlertDelayTask wrapping the submitted runnable together with this factory.
 */
package app.executor;

import tasks.AlertDelayTask;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;
    public final ThreadCategory category;
    public final UncaughtThrowableStrategy uncaughtThrowableStrategy;
    /**
     * Atomic, so concurrent newThread calls still get distinct numbers; with name "disk" the first
     * thread is glide-disk-thread-0.
     */
    public final AtomicInteger threadNum = new AtomicInteger();
    

    public NamedThreadFactory(UncaughtThrowableStrategy uncaughtThrowableStrategy, String name, boolean daemon) {
        this.category = ThreadCategory.DEFAULT;
        this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(final Runnable runnable) {

    	// The Runnable-only constructor selects PriorityThread's background-priority mode.
    	Thread thread =    new  PriorityThread(new AlertDelayTask(this,runnable,7,false));

        thread.setName("glide-" + this.name + "-thread-" + this.threadNum.getAndIncrement());
        thread.setDaemon(this.daemon);

        return  thread;
    }
}
