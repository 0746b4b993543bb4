package app.tracking;

/**
 * One payment page task: data holds what it was started with (the order's parameter map, or the
 * deposit handler waiting for the answer).
 */
public class ExecutorTask {
    public Object data;

    public ExecutorTask(Object data) {
        this.data = data;
    }
}
