/*
 * Fetches product lists and open-trade lists through one product model that every request method
 * shares. Each method returns at once on a null params map. Otherwise it runs the model's
 * Observable on an I/O thread, observes it on the Android main thread, casts each item to
 * HttpResult and acts on its status. Methods that take a UIViewDataResultListener report to that
 * argument, and they report a non-zero status as a failure. The other methods report to the
 * inherited dataResultListener and ignore a non-zero status. In every method, onSubscribe hands
 * the Disposable to setDisposable, and both onError and onComplete call onDisposable.
 */
package com.org.commonrequestlibrary.presenter.product;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.product.ProductAllDataBean;
import com.org.commonrequestlibrary.bean.product.ProductListBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.model.product.ProductDataModel;
import com.org.commonrequestlibrary.model.product.impl.ProductDataModelImpl;

import java.util.List;
import java.util.Map;

public class ProductDataPresenter extends BaseModelPresenter {

    /**
     * Created once in the constructor and reused by every request method, so no call builds its
     * own model.
     */
    private ProductDataModel productDataModel;

    /**
     * The listener goes to the base class. Methods without a listener argument report to it as the
     * inherited dataResultListener.
     */
    public ProductDataPresenter(UIViewDataResultListener dataResultListener) {
        super(dataResultListener);
        productDataModel = new ProductDataModelImpl();
    }

    // 产品信息列表
    public void getProductListNew(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) return;

        productDataModel.getProductListNew(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        onNext((HttpResult) o);
                    }

                    public void onNext(final HttpResult<ProductListBean> productAllDataResult) {
                        // Status 2 gets no special treatment here: it goes to the failure branch
                        // like any other non-zero status.
                        if (productAllDataResult.getStatus() == 0) {
                            ProductListBean result = productAllDataResult.getData();
                            uiViewDataResultListener.onDataResultSuccess(result);
                        } else {
                            // A non-zero status goes to the listener passed in with the status
                            // code as its value, as success and onError do.
                            uiViewDataResultListener.onDataResultFailure(productAllDataResult.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDisposable runs first. Then the listener argument receives the
                        // throwable, and the throwable is reported under the new-list path tag.
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/product/list/new", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }
                });
    }

    // 产品信息列表
    public void productList(Map<String, Object> params) {
        // Reports to the base dataResultListener given to the constructor rather than to an
        // argument.
        if (params == null) return;

        productDataModel.productList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        onNext((HttpResult) o);
                    }

                    public void onNext(final HttpResult<List<ProductAllDataBean>> productAllDataResult) {
                        // Only status 0 reaches the listener. Any other status is dropped without
                        // a callback, and onComplete then calls onDisposable.
                        if (productAllDataResult.getStatus() == 0) {
                            List<ProductAllDataBean> result = productAllDataResult.getData();
                            dataResultListener.onDataResultSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onDisposable();
                        dataResultListener.onDataResultFailure(e);
                        // Uses the same path tag as the two-argument productList overload, so
                        // errors from both calls are reported under one name.
                        onExceptionInformation("ou/product/all", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }
                });
    }

    // 查询模拟账户未平仓交易
    public void simulationTransactionCount(Map<String, Object> params) {
        // Follows the same flow as productList(params) and reports to the same base listener. On
        // status 0 the payload is a List of TradesDataBean.
        if (params == null) return;
        productDataModel.simulationTransactionCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object o) {
                        onNext((HttpResult) o);
                    }

                    public void onNext(HttpResult<List<TradesDataBean>> listHttpResult) {
                        // Non-zero statuses are ignored, so the caller only hears about transport
                        // errors through onError.
                        if (listHttpResult.getStatus() == 0) {
                            List<TradesDataBean> result = listHttpResult.getData();
                            dataResultListener.onDataResultSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onDisposable();
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/simulation/trade/unliquidated/list/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }
                });
    }

    // 查询真实账户未平仓交易
    public void transactionCount(Map<String, Object> params) {
        // Same shape as simulationTransactionCount, but it calls the model's transactionCount and
        // tags errors with the non-simulation path.
        if (params == null) return;

        productDataModel.transactionCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        onNext((HttpResult) o);
                    }

                    public void onNext(final HttpResult<List<TradesDataBean>> listResult) {
                        // As in the simulated case, only status 0 produces a callback.
                        if (listResult.getStatus() == 0) {
                            List<TradesDataBean> transactionBeans = listResult.getData();
                            dataResultListener.onDataResultSuccess(transactionBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onDisposable();
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/trade/unliquidated/list/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }
                });
    }

    /**
     * Same request as productList(params). Success, onError and a non-zero status go to the
     * listener passed in.
     */
    public void productList(Map<String, Object> params, UIViewDataResultListener uiViewDataResultListener) {
        if (params == null) return;

        productDataModel.productList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        onNext((HttpResult) o);
                    }

                    public void onNext(final HttpResult<List<ProductAllDataBean>> productAllDataResult) {
                        if (productAllDataResult.getStatus() == 0) {
                            List<ProductAllDataBean> result = productAllDataResult.getData();
                            uiViewDataResultListener.onDataResultSuccess(result);
                        } else {
                            // The status value itself is the failure payload. A listener can
                            // therefore tell a server status apart from the Throwable delivered by
                            // onError by the type of the argument.
                            uiViewDataResultListener.onDataResultFailure(productAllDataResult.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onDisposable();
                        uiViewDataResultListener.onDataResultFailure(e);
                        // Uses the same error tag as the one-argument overload, so both calls
                        // report failures under one path.
                        onExceptionInformation("ou/product/all", e);
                    }

                    @Override
                    public void onComplete() {
                        onDisposable();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setDisposable(d);
                    }
                });
    }

}
