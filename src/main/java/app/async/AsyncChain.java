package app.async;

import app.async.observer.ResultSubscriber;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * One value computed by a Callable: it runs on the executor given to runOn (else on the caller's
 * thread) and its result or failure is handed to the subscriber on the executor given to
 * deliverOn (else on the thread that computed it).
 */
public class AsyncChain {

    protected final Callable<?> source;
    private Executor worker;
    private Executor delivery;

    public AsyncChain(Callable<?> source) {
        this.source = source;
    }

    public AsyncChain runOn(Executor worker) {
        this.worker = worker;
        return this;
    }

    public AsyncChain deliverOn(Executor delivery) {
        this.delivery = delivery;
        return this;
    }

    public void start(final ResultSubscriber subscriber) {
        Runnable work = new Runnable() {
            @Override
            public void run() {
                Object result = null;
                Throwable error = null;
                try {
                    result = source.call();
                } catch (Throwable t) {
                    error = t;
                }
                deliver(subscriber, result, error);
            }
        };
        if (worker == null) {
            work.run();
        } else {
            worker.execute(work);
        }
    }

    private void deliver(final ResultSubscriber subscriber, final Object result, final Throwable error) {
        Runnable hand = new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onResult(result);
                }
            }
        };
        if (delivery == null) {
            hand.run();
        } else {
            delivery.execute(hand);
        }
    }
}
