// Stand-in for okhttp's concurrent Task: a named unit of work run by a WorkRunner for its queue.
package app.work;

public abstract class WorkItem {
    public final String name;
    public WorkQueue queue;

    public WorkItem(String name) {
        this.name = name;
    }

    /** Runs once; returns the delay in ns before the next run, or -1 for none. */
    public abstract long runOnce();
}
