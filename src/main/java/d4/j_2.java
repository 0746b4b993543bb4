package d4;

import U3.f_2;

import Y3.c_2;

import disposable.Disposable;

/**
 * Passes each value through the mapper to the downstream observer; a mapper exception ends the
 * stream with that error.
 */
public final class j_2<T, R> implements f_2<T>, Disposable {

    private final f_2<? super R> downstream;
    private final c_2<? super T, ? extends R> mapper;
    private W3.b_2 upstream;
    private boolean done;

    public j_2(f_2<? super R> downstream, c_2<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(W3.b_2 d) {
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
            s3.a_2.i(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        downstream.onNext(mapped);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            b2.c_2.i(e);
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
