package pending;

/**
 * A task waiting for its deadline in the watchdog's queue. head is the queue's sentinel (null when
 * no queue runs); the queue is kept in deadline order through next, and execute runs once the
 * deadline has passed. All fields are guarded by the PendingTask class lock.
 */
public abstract class PendingTask {
    public static PendingTask head;
    public PendingTask next;
    /** System.nanoTime() at which the task is due. */
    public long timeoutAt;

    public abstract void execute();
}
