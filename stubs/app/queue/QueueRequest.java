// Stand-in for a Facebook SDK queued background request: the work a QueueRunner processes.
package app.queue;

public interface QueueRequest {
    void execute();
}
