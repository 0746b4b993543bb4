/*
 * Coordinator does the work: it subscribes to every source in order and stores each upstream
 * handle by index. Every source callback goes through its synchronized methods, so the counters
 * and the latest array change under one lock and downstream signals never overlap. The terminated
 * flag stops further signals after the first end or error. Disposal cancels every upstream,
 * including one whose handle arrives afterwards.
 */
package observable;

import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import disposable.Disposable;

import reactive.DataObservable;
import reactive.Publisher;

/**
 * combineLatest: once every source has given a value, each new value from any source emits the
 * combiner's result over the latest value of every source (in source order). It ends when all
 * sources have ended, or at once when a source ends without a value; the first error ends it.
 */
public final class CombineLatestArray<R> extends DataObservable<R> {

    /**
     * Sources are subscribed in array order, and each one's position fixes where its values land
     * in the array the combiner gets.
     */
    private final Publisher[] sources;
    private final Function combiner;

    public CombineLatestArray(Publisher[] sources, Function combiner, int bufferSize) {
        this.sources = sources;
        this.combiner = combiner;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // A fresh Coordinator per subscriber, so separate subscribers share no state.
        new Coordinator<R>(observer, sources.length, combiner).subscribe(sources);
    }

    static final class Coordinator<R> implements Disposable {
        final Observer<? super R> downstream;
        final Function combiner;
        /**
         * latest[i] holds the last value of source i; hasValue marks which slots are filled and
         * withValue counts them.
         */
        final Object[] latest;
        final boolean[] hasValue;
        final io.reactivex.disposables.Disposable[] upstreams;
        int withValue;
        /**
         * Counts sources that have ended.
         */
        int completed;
        boolean terminated;
        volatile boolean disposed;

        Coordinator(Observer<? super R> downstream, int count, Function combiner) {
            this.downstream = downstream;
            this.combiner = combiner;
            this.latest = new Object[count];
            this.hasValue = new boolean[count];
            this.upstreams = new io.reactivex.disposables.Disposable[count];
        }

        @SuppressWarnings("unchecked")
        void subscribe(Publisher[] sources) {
            downstream.onSubscribe(this);
            // Stops subscribing once disposed, for example after an earlier source already failed
            // synchronously.
            for (int i = 0; i < sources.length && !disposed; i++) {
                final int index = i;
                sources[i].subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        synchronized (Coordinator.this) {
                            upstreams[index] = d;
                        }
                        // A handle arriving after disposal is disposed at once, since dispose
                        // could not have seen it in the array.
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
                // withValue rises once per source, on its first value, so it reaches latest.length
                // exactly when every slot is filled.
                withValue++;
            }
            latest[index] = value;
            // Example with two sources: A emits 1 and nothing is emitted (withValue is 1); B emits
            // "x" and combiner([1,"x"]) is emitted; A emits 2 and combiner([2,"x"]) is emitted.
            if (withValue == latest.length) {
                R result;
                try {
                    // Passing a copy keeps the array the combiner holds from changing when later
                    // values arrive.
                    result = (R) combiner.apply(latest.clone());
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // A failing combiner ends the stream with its error, just like a source error.
                    innerError(ex);
                    return;
                }
                downstream.onNext(result);
            }
        }

        synchronized void innerError(Throwable e) {
            if (terminated) {
                // Errors after the end cannot reach downstream, so they go to the global RxJava
                // error handler instead of being dropped.
                RxJavaPlugins.onError(e);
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
            // A source ending without a value means no combination can ever be emitted, so the
            // stream completes at once; otherwise it waits for the last source to end.
            if (!hasValue[index] || completed == latest.length) {
                terminated = true;
                dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // disposed is volatile and checked first, so repeated calls do nothing; the lock makes
            // the loop see handles stored by onSubscribe.
            if (disposed) {
                return;
            }
            disposed = true;
            synchronized (this) {
                for (io.reactivex.disposables.Disposable d : upstreams) {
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
