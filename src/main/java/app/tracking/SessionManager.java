package app.tracking;

/**
 * The payment page session: the task currently shown and the transaction waiting for its answer.
 * Both stay null while no payment page is open.
 */
public final class SessionManager {

    /** A transaction waiting for the payment page; taskHolder holds its task. */
    public static final class PendingTransaction {
        public final Object taskHolder;

        public PendingTransaction(Object taskHolder) {
            this.taskHolder = taskHolder;
        }
    }

    private static final SessionManager instance = new SessionManager();
    public ExecutorTask currentTask;
    public PendingTransaction pendingTransaction;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public PendingTransaction getPendingTransaction() {
        return pendingTransaction;
    }
}
