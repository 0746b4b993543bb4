package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import disposable.Disposable;

import observable.ResultEmitter;

import reactiveimpl.SourceEmitter;

import reactive.DataSource;

/**
 * kind 0: a stream created from a source (ObservableOnSubscribe or reactive.DataSource) that runs once per
 * subscription with a CreateEmitter; an exception from the source ends the stream with it.
 * kind 1: the items of an array, in order, then the end.
 */
public final class ObservableCreate extends Observable {

    private final Object source;
    private final int kind;

    public ObservableCreate(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        if (kind == 1) {
            fromArray((Object[]) source, observer);
            return;
        }
        CreateEmitter emitter = new CreateEmitter(observer);
        observer.onSubscribe(emitter);
        try {
            if (source instanceof ObservableOnSubscribe) {
                ((ObservableOnSubscribe) source).subscribe(emitter);
            } else {
                ((DataSource) source).subscribe(emitter);
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            emitter.onError(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static void fromArray(Object[] items, Observer observer) {
        final boolean[] disposed = new boolean[1];
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        for (Object item : items) {
            if (disposed[0]) {
                return;
            }
            if (item == null) {
                observer.onError(new NullPointerException("The element is null"));
                return;
            }
            observer.onNext(item);
        }
        if (!disposed[0]) {
            observer.onComplete();
        }
    }

    /**
     * The emitter a created stream hands to its source: it passes values and the end on to one
     * observer until the end or until the observer disposes. It answers to every emitter name the
     * sources cast it to.
     */
    public static final class CreateEmitter<T> implements observable.CreateEmitter<T>, ResultEmitter<T>, SourceEmitter<T>,
            streamcore.ResultEmitter<T>, Disposable {

        private final Observer<? super T> observer;
        private volatile boolean disposed;

        public CreateEmitter(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void emit(T value) {
            onNext(value);
        }

        @Override
        public void onNext(T value) {
            if (!disposed) {
                observer.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (error == null) {
                error = new NullPointerException("onError called with null.");
            }
            if (!disposed) {
                try {
                    observer.onError(error);
                } finally {
                    dispose();
                }
            } else {
                RxJavaPlugins.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                try {
                    observer.onComplete();
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
