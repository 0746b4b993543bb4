/*
 * Saves one event string through TradeBuriedPointMain.save on the RxJava io scheduler and reports
 * the outcome to a DataResultListener on the Android main thread. The observable emits a single
 * Boolean and then completes. onNext turns that value into a success or failure call, any error
 * becomes a failure call, and completion disposes the subscription.
 */
package com.org.trade_buried_point.util;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;

import com.org.trade_buried_point.TradeBuriedPointMain;

/**
 * 描述:埋点信息插入线程
 */

public class BuriedInsetThreadPresenter {

    private Disposable disposable;

    public void uploadBuriedOnThread(final String content, final DataResultListener listener) {

        ObservableOnSubscribe dataSource = new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter dataEmitter) throws Exception {
                Boolean result = TradeBuriedPointMain.getInstance().save(content);

                // ObservableCreate hands its subscribe callback a CreateEmitter, so this cast
                // holds for the observable built below.
                ObservableCreate.CreateEmitter emitter = (ObservableCreate.CreateEmitter) dataEmitter;
                emitter.onNext(result);

                emitter.onComplete();
            }

        };

        new ObservableCreate(dataSource, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            private Disposable subscription;

            @Override
            public void onSubscribe(Disposable disposable) {
                subscription = disposable;
                BuriedInsetThreadPresenter.this.disposable = disposable;
            }

            @Override
            public void onNext(Object result) {
                // The cast makes the compiler choose the Boolean overload below rather than
                // calling this method again.
                onNext((Boolean) result);
            }

            public void onNext(Boolean result) {
                if (listener == null) {
                    return;
                }

                // save returns a primitive boolean that is boxed here, so this unboxing cannot
                // meet null; both outcomes pass an empty string to the listener.
                if (result) {
                    listener.onDataResultSuccess("");
                } else {
                    listener.onDataResultFailure("");
                }
            }

            @Override
            public void onError(Throwable error) {
                if (listener != null) {
                    listener.onDataResultFailure("");
                }
            }

            @Override
            public void onComplete() {
                if (subscription != null) {
                    subscription.dispose();
                }
            }
        });
    }
}
