package d4;

import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import disposable.Disposable;

/**
 * Passes each value through the mapper to the downstream observer; a mapper exception ends the
 * stream with that error.
 */
public final class j_2<T, R> implements Observer<T>, Disposable {

    private final Observer<? super R> downstream;
    private final Function<? super T, ? extends R> mapper;
    private io.reactivex.disposables.Disposable upstream;
    private boolean done;

    public j_2(Observer<? super R> downstream, Function<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }
        R mapped;
        try {
            mapped = mapper.apply(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        downstream.onNext(mapped);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
