package U3;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import disposable.Disposable;

/**
 * A cold stream of values: nothing runs until an observer subscribes with d(observer). f moves the
 * subscription (and so the source's work) onto a scheduler, c moves the delivery of every signal
 * onto a scheduler, a merges the streams a mapper makes of each value.
 */
public abstract class b_2<T> implements e_2<T> {

    /** Runs the stream for one observer. */
    protected abstract void subscribeActual(f_2<? super T> observer);

    @Override
    public final void d(f_2<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            s3.a_2.i(e);
            b2.c_2.i(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /** subscribeOn: the upstream is subscribed from a task on the scheduler. */
    public final b_2<T> f(Executor scheduler) {
        return new SubscribeOn<>(this, scheduler);
    }

    /** observeOn: every signal reaches the observer through the scheduler, in order. */
    public final b_2<T> c(Executor scheduler) {
        return new ObserveOn<>(this, scheduler);
    }

    /** flatMap: each value is mapped to a source whose values are merged, at most maxConcurrency at a time. */
    public final <R> b_2<R> a(Y3.c_2 mapper, int maxConcurrency, int bufferSize) {
        return new FlatMap<>(this, mapper, maxConcurrency);
    }

    /** merge of two sources. */
    public static <T> b_2<T> b(e_2<? extends T> source1, e_2<? extends T> source2) {
        a4.b_2.a(source1, "source1 is null");
        a4.b_2.a(source2, "source2 is null");
        return new d4.c_2(new e_2[]{source1, source2}, 1).a(a4.b_2.a, 2, a_2.a);
    }

    static final class SubscribeOn<T> extends b_2<T> {
        final e_2<T> source;
        final Executor scheduler;

        SubscribeOn(e_2<T> source, Executor scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(f_2<? super T> observer) {
            final SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
            observer.onSubscribe(parent);
            scheduler.execute(new Runnable() {
                @Override
                public void run() {
                    if (!parent.isDisposed()) {
                        source.d(parent);
                    }
                }
            });
        }
    }

    static final class SubscribeOnObserver<T> implements f_2<T>, Disposable {
        final f_2<? super T> downstream;
        volatile W3.b_2 upstream;
        volatile boolean disposed;

        SubscribeOnObserver(f_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(W3.b_2 d) {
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
            W3.b_2 d = upstream;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class ObserveOn<T> extends b_2<T> {
        final e_2<T> source;
        final Executor scheduler;

        ObserveOn(e_2<T> source, Executor scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(f_2<? super T> observer) {
            source.d(new ObserveOnObserver<>(observer, scheduler));
        }
    }

    static final class ObserveOnObserver<T> implements f_2<T>, Disposable, Runnable {
        private static final Object NULL = new Object();
        final f_2<? super T> downstream;
        final Executor scheduler;
        final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();
        W3.b_2 upstream;
        volatile boolean done;
        volatile boolean disposed;
        Throwable error;

        ObserveOnObserver(f_2<? super T> downstream, Executor scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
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
            queue.offer(value == null ? NULL : value);
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                b2.c_2.i(e);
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

    static final class FlatMap<T, R> extends b_2<R> {
        final e_2<T> source;
        final Y3.c_2 mapper;
        final int maxConcurrency;

        FlatMap(e_2<T> source, Y3.c_2 mapper, int maxConcurrency) {
            this.source = source;
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
        }

        @Override
        protected void subscribeActual(f_2<? super R> observer) {
            source.d(new MergeObserver<T, R>(observer, mapper, maxConcurrency));
        }
    }

    static final class MergeObserver<T, R> implements f_2<T>, Disposable {
        final f_2<? super R> downstream;
        final Y3.c_2 mapper;
        final int maxConcurrency;
        /** The upstream plus every inner source not yet completed. */
        final AtomicInteger active = new AtomicInteger(1);
        final ArrayDeque<e_2<R>> pending = new ArrayDeque<>();
        final List<W3.b_2> inners = new ArrayList<>();
        W3.b_2 upstream;
        int running;
        boolean terminated;
        volatile boolean disposed;

        MergeObserver(f_2<? super R> downstream, Y3.c_2 mapper, int maxConcurrency) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
        }

        @Override
        public void onSubscribe(W3.b_2 d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(T value) {
            e_2<R> inner;
            try {
                inner = (e_2<R>) a4.b_2.a(mapper.apply(value), "The mapper returned a null ObservableSource");
            } catch (Throwable ex) {
                s3.a_2.i(ex);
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
            inner.d(new InnerObserver(this));
        }

        void innerNext(R value) {
            synchronized (this) {
                if (!terminated) {
                    downstream.onNext(value);
                }
            }
        }

        void innerComplete() {
            e_2<R> next;
            synchronized (this) {
                next = pending.poll();
                if (next == null) {
                    running--;
                }
            }
            if (next != null && !disposed) {
                next.d(new InnerObserver(this));
            }
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (terminated) {
                    b2.c_2.i(e);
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
                for (W3.b_2 d : inners) {
                    d.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class InnerObserver implements f_2<R> {
            final MergeObserver<T, R> parent;

            InnerObserver(MergeObserver<T, R> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(W3.b_2 d) {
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
