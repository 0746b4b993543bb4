/*
 * Sends one batch of events to the server and, when the server acknowledges it, deletes the
 * acknowledged rows locally. upload builds a cold observable that, once subscribed on the io
 * scheduler, POSTs the batch through VolleyManage and emits one Result parsed by Gson, or a
 * made-up status -1 result when no reply comes back. executeUpload maps that Result to a Boolean,
 * deleting rows along the way, and delivers it to the listener on the main thread.
 */
package com.org.trade_buried_point.util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.internal.operators.observable.ObservableMap;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/*
  描述:埋点信息上传线程封装
*/
class UploadRXJManage {

    private Disposable disposable;

    public UploadRXJManage() {
    }

    private Observable upload(final JSONObject jsonObject) {

        //上传
        ObservableOnSubscribe dataSource = new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter dataEmitter) throws Exception {
                //执行上传
                JSONObject result = VolleyManage.getInstance().executeUpload(jsonObject, Request.Method.POST);

                if (result != null) {
                    //请求成功
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type Result<List<String>>
                    // for Gson, which a plain class literal would lose to erasure.
                    Type type = new TypeToken<Result<List<String>>>() {
                    }.getType();

                    // A reply that Gson cannot parse throws here and reaches the observer's
                    // onError, which reports failure.
                    Result<List<String>> listResult = gson.fromJson(String.valueOf(result), type);
                    ((ObservableCreate.CreateEmitter) dataEmitter).onNext(listResult);
                } else {
                    //请求超时或失败
                    Result<List<String>> listResult = new Result<>();
                    // A null reply becomes a result with status -1, so the mapper sees a non-zero
                    // status and returns false rather than raising an error.
                    listResult.setStatus(-1);
                    listResult.setMessage("net work error");
                    ((ObservableCreate.CreateEmitter) dataEmitter).onNext(listResult);
                }

                ((ObservableCreate.CreateEmitter) dataEmitter).onComplete();
            }
        };

        return new ObservableCreate(dataSource, 0);
    }

    public void executeUpload(JSONObject jsonObject, final DataResultListener dataResultListener) {
        Observable dataObservable = upload(jsonObject);

        Function mapper = new Function() {
            @Override
            public Object apply(Object result) throws Exception {
                // The cast picks the typed overload below rather than recursing into this method.
                return apply((Result<List<String>>) result);
            }

            public Boolean apply(Result<List<String>> result) throws Exception {
                boolean isSuccess = false;

                //根据返回的data列表删除数据库中已知的数据
                if (result != null) {
                    // Status 0 is the only success. Each string in data is taken as a row _id and
                    // deleted: for example, data ["3","7"] deletes rows 3 and 7, and the result is
                    // true even if a delete finds no row.
                    if (result.getStatus() == 0) {
                        List<String> uploadSuccessList = result.getData();
                        for (int i = 0; i < uploadSuccessList.size(); i++) {
                            DatabaseManage.getInstance().delete(uploadSuccessList.get(i));
                        }

                        isSuccess = true;
                    }
                }

                return isSuccess;
            }
        };

        ObservableMap associatedObservable = new ObservableMap(dataObservable, mapper, 0);

        associatedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                UploadRXJManage.this.disposable = disposable;
            }

            @Override
            public void onNext(Object b) {
                onNext((Boolean) b);
            }

            public void onNext(Boolean b) {
                if (dataResultListener == null) {
                    return;
                }

                if (b) {
                    dataResultListener.onDataResultSuccess("");
                } else {
                    dataResultListener.onDataResultFailure("");
                }
            }

            @Override
            public void onError(Throwable error) {
                if (dataResultListener != null) {
                    dataResultListener.onDataResultFailure("");
                }
            }

            @Override
            public void onComplete() {
                // Disposes the subscription stored in onSubscribe; every executeUpload call on
                // this instance replaces that field.
                disposable.dispose();
            }
        });
    }
}
