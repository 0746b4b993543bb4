/*
 * Uploads JPEG bytes to a URL as a multipart form and reports the server's reply to
 * dataResultListener as a string. uploadPicUrl passes the given bytes through a DataSource that is
 * subscribed on io and observed on the main thread. Its onNext hands them to requestUploadPic,
 * which builds the request and enqueues it on a new OkHttpClient. Success carries the response
 * body. Failure carries a message for empty input, an empty body, a transport error or an
 * exception while building the request.
 */
package com.org.commonrequestlibrary.presenter.user;

import reactive.DataEmitter;
import reactive.DataSource;
import reactive.ResultSubscriber;

import android.content.Context;
import android.text.TextUtils;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import operators.CombineLatest;
import observable.ResultEmitter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import disposable.Disposable;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpLoadImgPresenter extends ImageBasePresenter{
    public UpLoadImgPresenter(UIViewDataResultListener dataResultListener) {
        super(dataResultListener);
    }
    /**
     * Rejects an empty array with the message "byte_size:zero" before any network work.
     */
    private void requestUploadPic(byte[] successBytes,String requestUrl){
        try {
            if(successBytes.length<=0){
                if(dataResultListener!=null){
                    dataResultListener.onDataResultFailure("byte_size:zero");
                }
                return;
            }
            // The bytes travel as one form part named payFile, with file name pankyc.jpeg and
            // media type image/jpeg.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), successBytes);
            RequestBody requestBody = new MultipartBody.Builder()
                    .addFormDataPart("payFile", "pankyc.jpeg", fileBody)
                    .build();

            Request request = new Request.Builder().url(requestUrl).post(requestBody).build();
            // callTimeout bounds the whole call, connecting included, so a connection still
            // pending after 25 seconds ends before the 30-second connect timeout.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .callTimeout(25 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(25 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(25 * 1000, TimeUnit.MILLISECONDS).build();

            Objects.toString(Thread.currentThread());

            //异步请求
            client.newCall(request).enqueue(new Callback() {

                // OkHttp runs these callbacks on its own background thread, so the listener is
                // called off the main thread.
                @Override
                public void onFailure(Call call, IOException e) {
                    if (dataResultListener != null) {
                        dataResultListener.onDataResultFailure(e.getLocalizedMessage());
                    }
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (dataResultListener != null) {
                        String result = null;
                        // A null body or an empty string counts as failure and reports the HTTP
                        // status message instead.
                        if (response.body() != null) {
                            result = response.body().string();
                        }
                        if (!TextUtils.isEmpty(result)) {
                            dataResultListener.onDataResultSuccess(result);
                        } else {
                            dataResultListener.onDataResultFailure(response.message());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions while building the request, such as one thrown for an invalid URL, are
            // reported as failures carrying their message.
            if (dataResultListener != null) {
                dataResultListener.onDataResultFailure(e.getLocalizedMessage());
            }
        }
    }
    /**
     * Sends picBytes through the reactive chain so that requestUploadPic starts on the main
     * thread. Errors in the chain reach an empty onError and are not reported.
     */
    public void uploadPicUrl(final Context context, final String requestUrl, final byte[] picBytes){
        DataSource<byte[]> picBytesObservable = new DataSource<byte[]>() {
            @Override
            public void subscribe(DataEmitter<byte[]> emitter) throws Exception {
                byte[] successBytes=picBytes;
                ((ResultEmitter) emitter).onNext(successBytes);
            }
        };
        new CombineLatest(picBytesObservable, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(byte[] successBytes) {
                        requestUploadPic(successBytes,requestUrl);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
