/*
 * Handles account-deletion requests and an image upload. uploadPicUrl compresses a file with
 * zipBitmapSize on an I/O thread. It then hands the bytes, on the main thread, to
 * requestUploadPic, which posts them as a multipart form through OkHttp and reports either the
 * response text or a failure. The three account calls query the deletion process, delete the
 * account or cancel the deletion. Each runs the model's Observable on an I/O thread, observes it
 * on the main thread and routes by status: 0 is success, 2 goes only to onExceptionInformation,
 * and any other value becomes a BaseFailureBean. Every result goes to the inherited
 * dataResultListener, guarded by null checks.
 */
package com.org.commonrequestlibrary.presenter.user;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.transaction.AccountDeleteBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.user.AccountDeleteModel;
import com.org.commonrequestlibrary.model.user.impl.AccountDeleteModelImpl;

import java.io.IOException;
import java.util.Map;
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

/**
 * zipBitmapSize, dataResultListener and onExceptionInformation are all inherited through
 * ImageBasePresenter.
 */
public class AccountDeletePresenter extends ImageBasePresenter {
    // 账户查询
    public static final int REQUEST_DELETE_ACCOUNT_TYPE = 17;

    // 取消删除账户申请
    public static final int CANCEL_DELETE_ACCOUNT_TYPE = 18;

    /**
     * Created in the constructor and shared by the three account calls.
     */
    private AccountDeleteModel accountDeleteModel;

    public AccountDeletePresenter(UIViewDataResultListener dataResultListener) {
        super(dataResultListener);
        accountDeleteModel = new AccountDeleteModelImpl();
    }

    /**
     * Sends the image bytes as the file part named payFile, with the file name withdraw.jpeg. It
     * also sends email, member id, token and account number as text parts. An empty array reports
     * an empty-string failure and makes no network call.
     */
    private void requestUploadPic(byte[] content, String url, String memberId, String email, String token, String account) {
        try {
            if (content.length <= 0) {
                if (dataResultListener != null) {
                    dataResultListener.onDataResultFailure("");
                }
                return;
            }

            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), content);
            RequestBody requestBody = new MultipartBody.Builder()
                    .addFormDataPart("payFile", "withdraw.jpeg", fileBody)
                    .addFormDataPart("contactEmail", email)
                    .addFormDataPart("userId", memberId)
                    .addFormDataPart("token", token)
                    .addFormDataPart("accountNumber", account)
                    .build();

            Request request = new Request.Builder()
                    .url(url).post(requestBody)
                    .build();

            // Each upload gets a new client. Connecting, reading and writing may each take up to
            // 15 s, and the whole call is capped at 25 s.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                    .callTimeout(25000, TimeUnit.MILLISECONDS)
                    .readTimeout(15000, TimeUnit.MILLISECONDS)
                    .writeTimeout(15000, TimeUnit.MILLISECONDS)
                    .build();
            Objects.toString(Thread.currentThread());
            // enqueue returns at once. The callbacks below run on an OkHttp background thread, not
            // the main thread, so the listener is called off the UI thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (dataResultListener != null) {
                        dataResultListener.onDataResultFailure("");
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // With no listener, the response is closed so that its connection is released,
                    // and nothing else is done.
                    if (dataResultListener == null) {
                        response.close();
                        return;
                    }

                    String result;
                    // The body is read once with string(). A non-empty body is passed on as
                    // success. A missing or empty body falls through to a failure that carries the
                    // HTTP status message.
                    if (response.body() != null) {
                        result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            dataResultListener.onDataResultSuccess(result);
                            return;
                        }
                    }
                    dataResultListener.onDataResultFailure(response.message());
                }
            });
        } catch (Exception e) {
            // Any exception while building or enqueuing the request gives the same empty-string
            // failure as empty content, including the NullPointerException from a null array.
            if (dataResultListener != null) {
                dataResultListener.onDataResultFailure("");
            }
        }

    }

    /**
     * Compression happens inside the Observable's subscribe, so it runs on the I/O scheduler. The
     * resulting bytes arrive on the main thread, where the asynchronous upload is started.
     */
    public void uploadPicUrl(Context context, String url, String filePath, String memberId, String email, String token, String account) {
        ObservableOnSubscribe source = new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                // If zipBitmapSize throws, the exception reaches onError below and is reported as
                // an empty-string failure.
                byte[] content = zipBitmapSize(context, filePath);
                ((ObservableCreate.CreateEmitter) emitter).onNext(content);
            }
        };

        final ObservableCreate project = new ObservableCreate(source, 0);
        project.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((byte[]) o);
                    }

                    // Runs on the main thread. requestUploadPic only builds and enqueues the
                    // request, so no network I/O blocks this thread.
                    public void onNext(byte[] content) {
                        requestUploadPic(content, url, memberId, email, token, account);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            dataResultListener.onDataResultFailure("");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestDeleteAccountProcess(Map<String, Object> params) {
        accountDeleteModel.requestAccountDeleteProcess(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((HttpResult) o);
                    }

                    public void onNext(HttpResult<AccountDeleteBean> deleteAccountHttpResult) {
                        // Without a listener the result is dropped entirely. That includes status
                        // 2, which then never reaches onExceptionInformation.
                        if (dataResultListener == null) return;

                        // Status 0 delivers the AccountDeleteBean. Any status other than 0 or 2
                        // sends a BaseFailureBean with the server message and code type 17, so a
                        // shared listener can tell which request failed.
                        if (deleteAccountHttpResult.getStatus() == 0) {
                            dataResultListener.onDataResultSuccess(deleteAccountHttpResult.getData());
                        } else if (deleteAccountHttpResult.getStatus() == 2) {
                            onExceptionInformation(null, 2, "account_process");
                        } else {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(deleteAccountHttpResult.getMessage());
                            failureBean.setCodeType(REQUEST_DELETE_ACCOUNT_TYPE);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use the same code type but set the throw-exception
                        // flag, which separates them from a non-zero status. The error is reported
                        // to onExceptionInformation whether or not a listener is present.
                        if (dataResultListener != null) {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(e.getLocalizedMessage());
                            failureBean.setCodeType(REQUEST_DELETE_ACCOUNT_TYPE);
                            failureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                        onExceptionInformation("ou/user/apply/accountQuery/auth", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteAccountRequest(Map<String, Object> params) {
        accountDeleteModel.deleteAccountInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((HttpResult) o);
                    }

                    public void onNext(HttpResult result) {
                        if (dataResultListener == null) return;

                        // Success carries an empty string rather than data. The failure bean in
                        // this call gets no code type, unlike the query and cancel calls.
                        if (result.getStatus() == 0) {
                            dataResultListener.onDataResultSuccess("");
                        } else if (result.getStatus() == 2) {
                            // Uses the same "account_delete" tag as the status-2 case in
                            // cancelDeleteAccount, so the two requests report under one name.
                            onExceptionInformation(null, 2, "account_delete");
                        } else {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(result.getMessage());
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(e.getLocalizedMessage());
                            // This error bean also has no code type. Only the throw-exception flag
                            // marks it as a transport failure.
                            failureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                        onExceptionInformation("ou/user/apply/accountCancellation/auth", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void cancelDeleteAccount(Map<String, Object> params) {
        accountDeleteModel.cancelDeleteAccountInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((HttpResult) o);
                    }

                    public void onNext(HttpResult result) {
                        if (dataResultListener == null) return;
                        if (result.getStatus() == 0) {
                            // Success passes the constant 18 itself. A listener shared with the
                            // other calls can recognise a completed cancellation by that value.
                            dataResultListener.onDataResultSuccess(CANCEL_DELETE_ACCOUNT_TYPE);
                        } else if (result.getStatus() == 2) {
                            onExceptionInformation(null, 2, "account_delete");
                        } else {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(result.getMessage());
                            // Failure beans are tagged 18 here, against 17 for the process query,
                            // so the two account requests stay distinguishable.
                            failureBean.setCodeType(CANCEL_DELETE_ACCOUNT_TYPE);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setMessage(e.getLocalizedMessage());
                            failureBean.setCodeType(CANCEL_DELETE_ACCOUNT_TYPE);
                            failureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(failureBean);
                        }
                        onExceptionInformation("ou/user/apply/cancelRequest/auth", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success the caller receives both the bitmap and its bytes. On failure it receives only a
     * long position.
     */
    public interface OnBitmapCallBack {
        void onBitMapSuccess(Bitmap bitmap, byte[] content);
        void onBitmapFail(long position);
    }
}
