// Stand-in for okhttp's concurrent TaskQueue: a named queue of work items on one runner.
package app.work;

public final class WorkQueue {
    public final WorkRunner runner;
    public final String name;

    public WorkQueue(WorkRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    public void schedule(WorkItem item) {
        item.queue = this;
        runner.enqueue(item);
    }

    @Override
    public String toString() {
        return name;
    }
}
