// Stand-in for okhttp's concurrent TaskQueue: a named queue of tasks on one runner.
package okhttp3.internal.concurrent;

public final class TaskQueue {
    public final TaskRunner taskRunner;
    public final String name;

    public TaskQueue(TaskRunner taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    public void schedule(Task task) {
        task.queue = this;
        taskRunner.enqueue(task);
    }

    @Override
    public String toString() {
        return name;
    }
}
