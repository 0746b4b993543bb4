package observable;

import U3.f_2;

import disposable.Disposable;

import reactive.DataObservable;
import reactive.Publisher;

/**
 * combineLatest: once every source has given a value, each new value from any source emits the
 * combiner's result over the latest value of every source (in source order). It ends when all
 * sources have ended, or at once when a source ends without a value; the first error ends it.
 */
public final class CombineLatestArray<R> extends DataObservable<R> {

    private final Publisher[] sources;
    private final Y3.c_2 combiner;

    public CombineLatestArray(Publisher[] sources, Y3.c_2 combiner, int bufferSize) {
        this.sources = sources;
        this.combiner = combiner;
    }

    @Override
    protected void subscribeActual(f_2<? super R> observer) {
        new Coordinator<R>(observer, sources.length, combiner).subscribe(sources);
    }

    static final class Coordinator<R> implements Disposable {
        final f_2<? super R> downstream;
        final Y3.c_2 combiner;
        final Object[] latest;
        final boolean[] hasValue;
        final W3.b_2[] upstreams;
        int withValue;
        int completed;
        boolean terminated;
        volatile boolean disposed;

        Coordinator(f_2<? super R> downstream, int count, Y3.c_2 combiner) {
            this.downstream = downstream;
            this.combiner = combiner;
            this.latest = new Object[count];
            this.hasValue = new boolean[count];
            this.upstreams = new W3.b_2[count];
        }

        @SuppressWarnings("unchecked")
        void subscribe(Publisher[] sources) {
            downstream.onSubscribe(this);
            for (int i = 0; i < sources.length && !disposed; i++) {
                final int index = i;
                sources[i].d(new f_2<Object>() {
                    @Override
                    public void onSubscribe(W3.b_2 d) {
                        synchronized (Coordinator.this) {
                            upstreams[index] = d;
                        }
                        if (disposed) {
                            d.dispose();
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        innerNext(index, value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        innerError(e);
                    }

                    @Override
                    public void onComplete() {
                        innerComplete(index);
                    }
                });
            }
        }

        @SuppressWarnings("unchecked")
        synchronized void innerNext(int index, Object value) {
            if (terminated) {
                return;
            }
            if (!hasValue[index]) {
                hasValue[index] = true;
                withValue++;
            }
            latest[index] = value;
            if (withValue == latest.length) {
                R result;
                try {
                    result = (R) combiner.apply(latest.clone());
                } catch (Throwable ex) {
                    s3.a_2.i(ex);
                    innerError(ex);
                    return;
                }
                downstream.onNext(result);
            }
        }

        synchronized void innerError(Throwable e) {
            if (terminated) {
                b2.c_2.i(e);
                return;
            }
            terminated = true;
            dispose();
            downstream.onError(e);
        }

        synchronized void innerComplete(int index) {
            if (terminated) {
                return;
            }
            completed++;
            if (!hasValue[index] || completed == latest.length) {
                terminated = true;
                dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (disposed) {
                return;
            }
            disposed = true;
            synchronized (this) {
                for (W3.b_2 d : upstreams) {
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
