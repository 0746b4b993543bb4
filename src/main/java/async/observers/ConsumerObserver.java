package async.observers;

import U3.f_2;
import analytics.AnalyticsTracker;
import android.util.Log;

/**
 * Hands each value to a consumer (AnalyticsTracker.accept); an error is only logged.
 */
public final class ConsumerObserver<T> implements f_2<T> {

    private final AnalyticsTracker consumer;
    private W3.b_2 upstream;

    public ConsumerObserver(AnalyticsTracker consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(W3.b_2 d) {
        upstream = d;
    }

    @Override
    public void onNext(T value) {
        try {
            consumer.accept(value);
        } catch (Throwable e) {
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
