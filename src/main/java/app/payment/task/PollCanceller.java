package app.payment.task;

/**
 * A status call in flight that the next poll round can cancel.
 */
public interface PollCanceller {
    void cancel();
}
