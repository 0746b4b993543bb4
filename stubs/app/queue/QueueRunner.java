// Stand-in for the Facebook SDK's request queue runner: processes one queued request on the calling thread.
package app.queue;

public final class QueueRunner {
    public static final QueueRunner INSTANCE = new QueueRunner();

    private QueueRunner() {
    }

    public static void process(QueueRequest request) {
        request.execute();
    }
}
