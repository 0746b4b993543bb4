/*
 * Feeds each stream value to AnalyticsTracker.accept. onSubscribe keeps the upstream Disposable so
 * that a failing accept can cancel the stream; that failure is then logged the same way as an
 * upstream error.
 */
package async.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import analytics.AnalyticsTracker;
import android.util.Log;

/**
 * Hands each value to a consumer (AnalyticsTracker.accept); an error is only logged.
 */
public final class ConsumerObserver<T> implements Observer<T> {

    private final AnalyticsTracker consumer;
    private Disposable upstream;

    public ConsumerObserver(AnalyticsTracker consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
    }

    @Override
    public void onNext(T value) {
        try {
            consumer.accept(value);
        } catch (Throwable e) {
            // Disposing before logging asks the upstream to stop, so no more values reach accept
            // after one has failed.
            upstream.dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ConsumerObserver", "stream failed", e);
    }

    @Override
    public void onComplete() {
    }
}
