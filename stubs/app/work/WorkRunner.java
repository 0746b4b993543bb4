// Stand-in for okhttp's concurrent TaskRunner: hands queued work items to its backend's thread pool, where a DispatchTask (kind 1) drains them.
package app.work;

import app.callbacks.TaskAdapter;
import app.chart.DispatchTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class WorkRunner {
    public static final Logger logger = Logger.getLogger(WorkRunner.class.getName());

    /** The backend; its target is the ThreadPoolExecutor that runs the drain task. */
    public final TaskAdapter backend;
    private final ArrayDeque<WorkItem> ready = new ArrayDeque<>();
    private final DispatchTask drainTask = new DispatchTask(this, 1);

    public WorkRunner(TaskAdapter backend) {
        this.backend = backend;
    }

    public void enqueue(WorkItem item) {
        synchronized (this) {
            ready.add(item);
        }
        ((ThreadPoolExecutor) backend.target).execute(drainTask);
    }

    /** The next item to run, or null when none is ready; called holding this runner's lock. */
    public WorkItem nextItem() {
        return ready.poll();
    }

    public static void runItem(WorkRunner runner, WorkItem item) {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(item.name);
        try {
            item.runOnce();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }
}
