package queue;

import pending.PendingTask;

import java.util.concurrent.TimeUnit;

/**
 * The watchdog's queue of PendingTasks. Callers hold the PendingTask class lock.
 */
public final class TaskQueue {
    private static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    private static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

    private TaskQueue() {
    }

    /**
     * The first task whose deadline has passed, taken off the queue. Null when none is due yet
     * (after waiting up to its deadline). The sentinel head itself when the queue stayed empty for
     * the idle timeout, telling the watchdog to stop.
     */
    public static PendingTask next() throws InterruptedException {
        PendingTask head = PendingTask.head;
        if (head == null) {
            return null;
        }
        PendingTask node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            PendingTask.class.wait(IDLE_TIMEOUT_MILLIS);
            return head.next == null && System.nanoTime() - start >= IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            long waitMillis = waitNanos / 1000000L;
            waitNanos -= waitMillis * 1000000L;
            PendingTask.class.wait(waitMillis, (int) waitNanos);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
