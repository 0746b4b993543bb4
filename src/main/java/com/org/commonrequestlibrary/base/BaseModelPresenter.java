/*
 * Base for presenters that run a request and route its failures. A caller stores the request's
 * Disposable with setDisposable and can add a handler with setBaseExceptionInterface. On failure,
 * the onExceptionInformation overloads dispose the request, map the failure to an ExceptionType
 * and pass it to a fresh ExceptionInformation, which gets that handler when one is set. The
 * overload that takes a description first also reports the error to the shared OkEventCallback, if
 * the bridge holds one.
 */
package com.org.commonrequestlibrary.base;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonParseException;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.excep.ExceptionType;
import com.org.commonrequestlibrary.listener.OkEventCallback;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.CommonLibraryBridge;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class BaseModelPresenter {

    /**
     * Stays null until setDisposable is called, and while it is null the disposal steps do
     * nothing.
     */
    private Disposable disposable;
    protected ExceptionInformation.ExceptionInformationInterface exceptionInformationInterface;
    protected UIViewDataResultListener dataResultListener;
    protected String resultMessage;

    public BaseModelPresenter(UIViewDataResultListener dataResultListener) {
        this.dataResultListener = dataResultListener;
    }

    public BaseModelPresenter() {
    }

    //取消对象
    public void onDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    //默认的异常信息返回调用
    public void onExceptionInformation(Throwable e) {

        // Disposing first stops the failed request from delivering further events. The isDisposed
        // check avoids disposing it a second time.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        // Built on each call and given the handler held at that moment, so the handler in place at
        // failure time is the one that receives the failure.
        ExceptionInformation information = new ExceptionInformation();
        if (exceptionInformationInterface != null) {
            information.setExceptionInformationInterface(exceptionInformationInterface);
        }

        // ConnectException and UnknownHostException map to connect errors. Interrupted I/O, which
        // includes socket timeouts, maps to timeouts. JSON or text parse failures map to parse
        // errors, and anything else maps to unknown.
        if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            information.onException(e, ExceptionType.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            information.onException(e, ExceptionType.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            information.onException(e, ExceptionType.PARSE_ERROR);
        } else if (e instanceof SocketTimeoutException) {
            information.onException(e, ExceptionType.CONNECT_TIMEOUT);
        } else {
            information.onException(e, ExceptionType.UNKNOWN_ERROR);
        }

    }

    //默认的异常信息返回调用
    public void onExceptionInformation(Throwable e, int codeType, String message) {

        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        ExceptionInformation information = new ExceptionInformation();
        if (exceptionInformationInterface != null) {
            information.setExceptionInformationInterface(exceptionInformationInterface);
        }

        // Only code type 2 is reported, as a token error carrying the given message. Any other
        // code type still disposes the request but reports nothing.
        if (codeType == 2) {
            information.onException(e, ExceptionType.USER_TOKEN_ERROR, message);
        }

    }

    //异常事件的回调处理
    public void onExceptionInformation(String eventDescribe, Throwable e) {
        // Runs the default mapping first, then also hands the event description and the throwable
        // to the app-wide callback.
        onExceptionInformation(e);

        OkEventCallback okEventCallback = CommonLibraryBridge.getInstance().getOkEventCallback();
        if (okEventCallback != null) {
            okEventCallback.eventHttpError(eventDescribe, e);
        }
    }

    public void setBaseExceptionInterface(ExceptionInformation.ExceptionInformationInterface exceptionInformationInterface) {
        this.exceptionInformationInterface = exceptionInformationInterface;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

}
