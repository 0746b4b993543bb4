// Stand-in for okhttp's concurrent Task: a named unit of work run by a TaskRunner for its queue.
package okhttp3.internal.concurrent;

public abstract class Task {
    public final String name;
    public TaskQueue queue;

    public Task(String name) {
        this.name = name;
    }

    /** Runs once; returns the delay in ns before the next run, or -1 for none. */
    public abstract long runOnce();
}
