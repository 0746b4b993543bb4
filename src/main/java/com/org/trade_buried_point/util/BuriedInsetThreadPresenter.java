package com.org.trade_buried_point.util;

import U3.c_2;
import U3.d_2;
import U3.f_2;

import W3.b_2;

import com.org.trade_buried_point.TradeBuriedPointMain;

/**
 * 描述:埋点信息插入线程
 */

public class BuriedInsetThreadPresenter {

    /**
     * Shared by all calls; each call overwrites it in onSubscribe.
     */
    private b_2 disposable;

    /**
     * Saves content away from the caller's thread and reports the boolean result to listener. Both
     * callbacks receive an empty string, so only which one fires carries the outcome. A null
     * listener is allowed.
     */
    public void uploadBuriedOnThread(final String content, final DataResultListener listener) {

        d_2 dataSource = new d_2() {
            @Override
            public void subscribe(c_2 dataEmitter) throws Exception {
                Boolean result = TradeBuriedPointMain.getInstance().save(content);

                d4.b_2 emitter = (d4.b_2) dataEmitter;
                emitter.d(result);

                emitter.b();
            }

        };

        new d4.c_2(dataSource, 0).f(i4.f_2.a).c(V3.b_2.a()).d(new f_2() {
            private b_2 subscription;

            @Override
            public void onSubscribe(b_2 disposable) {
                subscription = disposable;
                BuriedInsetThreadPresenter.this.disposable = disposable;
            }

            @Override
            public void onNext(Object result) {
                onNext((Boolean) result);
            }

            public void onNext(Boolean result) {
                if (listener == null) {
                    return;
                }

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
