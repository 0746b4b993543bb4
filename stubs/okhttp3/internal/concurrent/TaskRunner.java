// Stand-in for okhttp's concurrent TaskRunner: hands queued tasks to its backend's thread pool, where a DispatchTask (kind 1) drains them.
package okhttp3.internal.concurrent;

import app.callbacks.TaskAdapter;
import app.chart.DispatchTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    /** The backend; its target is the ThreadPoolExecutor that runs the drain task. */
    public final TaskAdapter backend;
    private final ArrayDeque<Task> ready = new ArrayDeque<>();
    private final DispatchTask drainTask = new DispatchTask(this, 1);

    public TaskRunner(TaskAdapter backend) {
        this.backend = backend;
    }

    public void enqueue(Task task) {
        synchronized (this) {
            ready.add(task);
        }
        ((ThreadPoolExecutor) backend.target).execute(drainTask);
    }

    /** The next task to run, or null when none is ready; called holding this runner's lock. */
    public Task awaitTaskToRun() {
        return ready.poll();
    }

    public static void runTask(TaskRunner runner, Task task) {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(task.name);
        try {
            task.runOnce();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }
}
