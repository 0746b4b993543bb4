// Stand-in for RxJava 2's Observable (the members the app's streams call).
package io.reactivex;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import disposable.Disposable;

/**
 * A cold stream of values: nothing runs until an observer subscribes with subscribe(observer).
 * subscribeOn moves the subscription (and so the source's work) onto a scheduler, observeOn moves
 * the delivery of every signal onto a scheduler, flatMap merges the streams a mapper makes of each
 * value.
 */
public abstract class Observable<T> implements ObservableSource<T> {

    /** Runs the stream for one observer. */
    protected abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        // Unlike RxJava, no RxJavaPlugins.onSubscribe hook is applied to the observer before
        // subscribeActual runs.
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /** subscribeOn: the upstream is subscribed from a task on the scheduler. */
    public Observable<T> subscribeOn(Executor scheduler) {
        // Takes a plain Executor where RxJava's subscribeOn and observeOn take a Scheduler.
        return new SubscribeOn<>(this, scheduler);
    }

    /** observeOn: every signal reaches the observer through the scheduler, in order. */
    public Observable<T> observeOn(Executor scheduler) {
        return new ObserveOn<>(this, scheduler);
    }

    /** flatMap: each value is mapped to a source whose values are merged, at most maxConcurrency at a time. */
    public final <R> Observable<R> flatMap(Function mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        // delayErrors and bufferSize are ignored here, while RxJava uses them to hold errors back
        // until every source ends and to size the inner buffers.
        return new FlatMap<>(this, mapper, maxConcurrency);
    }

    /** merge of two sources. */
    public static <T> Observable<T> merge(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2) {
        ObjectHelper.requireNonNull(source1, "source1 is null");
        ObjectHelper.requireNonNull(source2, "source2 is null");
        return new ObservableCreate(new ObservableSource[]{source1, source2}, 1).flatMap(Functions.identity(), false, 2, Flowable.BUFFER_SIZE);
    }

    static final class SubscribeOn<T> extends Observable<T> {
        final ObservableSource<T> source;
        final Executor scheduler;

        SubscribeOn(ObservableSource<T> source, Executor scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            final SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
            observer.onSubscribe(parent);
            // The task is not handed to parent, so dispose cannot cancel it; the task only skips
            // subscribing if parent is disposed by the time it runs, whereas RxJava cancels the
            // scheduled task itself.
            scheduler.execute(new Runnable() {
                @Override
                public void run() {
                    if (!parent.isDisposed()) {
                        source.subscribe(parent);
                    }
                }
            });
        }
    }

    static final class SubscribeOnObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        volatile io.reactivex.disposables.Disposable upstream;
        volatile boolean disposed;

        SubscribeOnObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            upstream = d;
            if (disposed) {
                d.dispose();
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            disposed = true;
            io.reactivex.disposables.Disposable d = upstream;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class ObserveOn<T> extends Observable<T> {
        final ObservableSource<T> source;
        final Executor scheduler;

        ObserveOn(ObservableSource<T> source, Executor scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(new ObserveOnObserver<>(observer, scheduler));
        }
    }

    static final class ObserveOnObserver<T> implements Observer<T>, Disposable, Runnable {
        private static final Object NULL = new Object();
        final Observer<? super T> downstream;
        final Executor scheduler;
        final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();
        io.reactivex.disposables.Disposable upstream;
        volatile boolean done;
        volatile boolean disposed;
        Throwable error;

        ObserveOnObserver(Observer<? super T> downstream, Executor scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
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
            // RxJava's observeOn queue rejects a null value with a NullPointerException; here null
            // is stored as the NULL sentinel and reaches the observer as null.
            queue.offer(value == null ? NULL : value);
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        void schedule() {
            if (wip.getAndIncrement() == 0) {
                scheduler.execute(this);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return;
                    }
                    boolean d = done;
                    Object v = queue.poll();
                    if (d && v == null) {
                        disposed = true;
                        Throwable e = error;
                        if (e != null) {
                            downstream.onError(e);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }
                    if (v == null) {
                        break;
                    }
                    downstream.onNext(v == NULL ? null : (T) v);
                }
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                if (upstream != null) {
                    upstream.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class FlatMap<T, R> extends Observable<R> {
        final ObservableSource<T> source;
        final Function mapper;
        final int maxConcurrency;

        FlatMap(ObservableSource<T> source, Function mapper, int maxConcurrency) {
            this.source = source;
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
        }

        @Override
        protected void subscribeActual(Observer<? super R> observer) {
            source.subscribe(new MergeObserver<T, R>(observer, mapper, maxConcurrency));
        }
    }

    static final class MergeObserver<T, R> implements Observer<T>, Disposable {
        final Observer<? super R> downstream;
        final Function mapper;
        final int maxConcurrency;
        /** The upstream plus every inner source not yet completed. */
        final AtomicInteger active = new AtomicInteger(1);
        final ArrayDeque<ObservableSource<R>> pending = new ArrayDeque<>();
        final List<io.reactivex.disposables.Disposable> inners = new ArrayList<>();
        io.reactivex.disposables.Disposable upstream;
        int running;
        boolean terminated;
        volatile boolean disposed;

        MergeObserver(Observer<? super R> downstream, Function mapper, int maxConcurrency) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(T value) {
            ObservableSource<R> inner;
            try {
                inner = (ObservableSource<R>) ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            active.incrementAndGet();
            synchronized (this) {
                if (running >= maxConcurrency) {
                    pending.add(inner);
                    return;
                }
                running++;
            }
            inner.subscribe(new InnerObserver(this));
        }

        /**
         * Calls downstream while holding this lock, whereas RxJava orders values from the inner
         * sources through per-source queues and a drain loop.
         */
        void innerNext(R value) {
            synchronized (this) {
                if (!terminated) {
                    downstream.onNext(value);
                }
            }
        }

        void innerComplete() {
            ObservableSource<R> next;
            synchronized (this) {
                next = pending.poll();
                if (next == null) {
                    running--;
                }
            }
            if (next != null && !disposed) {
                next.subscribe(new InnerObserver(this));
            }
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (terminated) {
                    RxJavaPlugins.onError(e);
                    return;
                }
                terminated = true;
            }
            dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (active.decrementAndGet() == 0) {
                synchronized (this) {
                    if (terminated) {
                        return;
                    }
                    terminated = true;
                }
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (disposed) {
                return;
            }
            disposed = true;
            if (upstream != null) {
                upstream.dispose();
            }
            synchronized (inners) {
                for (io.reactivex.disposables.Disposable d : inners) {
                    d.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class InnerObserver implements Observer<R> {
            final MergeObserver<T, R> parent;

            InnerObserver(MergeObserver<T, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                synchronized (inners) {
                    inners.add(d);
                }
                if (disposed) {
                    d.dispose();
                }
            }

            @Override
            public void onNext(R value) {
                parent.innerNext(value);
            }

            @Override
            public void onError(Throwable e) {
                parent.onError(e);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }
        }
    }
}
