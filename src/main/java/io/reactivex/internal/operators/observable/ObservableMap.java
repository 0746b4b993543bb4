/*
 * The map operator: each subscription wraps the downstream observer in a MapObserver and
 * subscribes that to the source, so each source value reaches downstream as mapper.apply(value).
 * The MapObserver is also the disposable handed downstream, and it forwards dispose to the
 * upstream handle. Its done flag makes the first onError or onComplete final: later values are
 * dropped, later completions are ignored and a later error goes to RxJavaPlugins.onError.
 */
package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import disposable.Disposable;


/**
 * map: the source's values passed through the mapper (see MapObserver).
 */
public final class ObservableMap extends Observable {

    private final ObservableSource source;
    private final Function mapper;

    public ObservableMap(ObservableSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        // This runs once per subscriber, and each subscriber gets its own MapObserver and done
        // flag.
        source.subscribe(new MapObserver(observer, mapper));
    }

    /**
     * Passes each value through the mapper to the downstream observer; a mapper exception ends the
     * stream with that error.
     */
    public static final class MapObserver<T, R> implements Observer<T>, Disposable {

        private final Observer<? super R> downstream;
        private final Function<? super T, ? extends R> mapper;
        private io.reactivex.disposables.Disposable upstream;
        private boolean done;

        public MapObserver(Observer<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            upstream = d;
            // Downstream receives this wrapper rather than the upstream handle, so its dispose
            // calls go through dispose() below.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            // After a terminal signal, including a mapper failure, done is true, so any value the
            // source still sends is dropped.
            if (done) {
                return;
            }
            R mapped;
            try {
                mapped = mapper.apply(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Upstream is disposed first so the source stops sending; onError then sets done
                // and passes the mapper's exception downstream.
                upstream.dispose();
                onError(ex);
                return;
            }
            downstream.onNext(mapped);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // A second terminal error is not passed downstream again; it goes to the global
                // error handler instead.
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
            // dispose and isDisposed need onSubscribe to have run first, because upstream is unset
            // until then.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
