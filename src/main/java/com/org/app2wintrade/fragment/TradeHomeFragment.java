/*
 * Binds the trade screen to its network requests. Each request method creates a fresh presenter
 * and passes it a listener tagged with a number. That listener writes the result back into this
 * fragment's fields or AppState and calls back into the fragment. The HomeDataResultListener tags
 * used here are 0 lock amount, 1 socket quotation, 2 order history, 3 product state, 4 balance
 * reset and 5 membership grade. Overridden hooks call the superclass first and then send their
 * request.
 */
package com.org.app2wintrade.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.presenter.other.OtherDataPresenter;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.BalanceCallback;
import app.callbacks.BalanceListener;
import app.callbacks.ClickCallback;
import app.ui.AppCommonHelper;
import app.ui.DataHandler;
import util.ActivityUtil;

public abstract class TradeHomeFragment extends BaseTradeFragment {
    @Override
    public void checkProductState() {
        super.checkProductState();
        // selectProductaDtaBean must be set before this call. The result comes back on the UI
        // thread through HomeDataResultListener type 3.
        new UIViewHomeDataPresenter().checkProductState(selectProductaDtaBean.getProductId(), new HomeDataResultListener(this, 3));
    }

    @Override
    public void dialogResetBalance() {
        super.dialogResetBalance();
        // For the type 4 result, a resetSuccess of 1 calls getDemoBalance; otherwise a refill
        // dialog is shown.
        new UIViewHomeDataPresenter().resetBalance(new HomeDataResultListener(this, 4));
    }

    @Override
    public void executeDefaultProduct() {
        super.executeDefaultProduct();
        // No request is sent without a selected product or with an empty product id.
        if (selectProductaDtaBean == null) return;
        String productId = selectProductaDtaBean.getProductId();
        if (TextUtils.isEmpty(productId)) return;
        AppCommonHelper.getInstance2().getClass();
        boolean isScrollToPosition = true;
        // This path always requests with scrolling enabled.
        executeDefaultProductForB(isScrollToPosition, productId);
    }

    /**
     * 默认展示产品接口
     */
    public void executeDefaultProductForB(boolean isCurrentProduct, String productId) {
        LogUtil.e(TAG, "executeDefaultProductForB。。。。。。"+"productId ="+productId+"__init="+isCurrentProduct);
        String tabId = "main";
        // DataHandler receives the flag and tag 5 for the default product detail result.
        new UIViewHomeDataPresenter().getDefaultProductDetailNew(tabId, productId, new DataHandler(this, isCurrentProduct, 5));
    }

    @Override
    public void getOrderResultLine(TradesDataBean dataBean) {
        super.getOrderResultLine(dataBean);
        TransactionCallback transactionCallback = new TransactionCallback(6);
        // The position id is sent as a string, so 123 becomes "123". dataBean must be non-null.
        new UIViewHomeDataPresenter(transactionCallback).getResultTimeLine(String.valueOf(dataBean.getPositionId()));
    }

    /**
     * 交易限制
     *
     * @param callback 回调
     */
    public void getTransactionData(ClickCallback callback) {
        // The listener stores the restrictions in AppState and on the fragment it reaches through
        // the callback.
        new UIViewTopUpDataPresenter().transactionRestrictions(new TransactionRestrictionsListener(callback));
    }

    /**
     * 模拟账号余额
     * @param callback 回调
     */
    public void getUserDemoBalance(BalanceCallback callback) {
        // Tag 0 saves the demo balance into AppState and always calls back, even when no new bean
        // arrives.
        new UIViewHomeDataPresenter().getsimulationBalance(new BalanceResultListener(this, callback, 0));
    }

    /**
     * 账号余额
     * @param callback 回调
     */
    public void getUserBalance(BalanceCallback callback) {
        // Tag 1 calls back only when a BalanceDataBean arrives.
        new UIViewHomeDataPresenter().accountUserBalance(new BalanceResultListener(this, callback, 1));
    }

    /**
     * 账号信息余额
     * @param callback 回调
     */
    public <T> void getUserInfoBalance(BalanceListener callback) {
        // DealHistoryObserver holds the callback as a BalanceListener and drops results once the
        // activity is destroyed.
        new UIViewHomeDataPresenter().accountUserInfoBalance(new DealHistoryObserver(this, callback));
    }

    @Override
    public void initViewScaleTouch(View view) {
        ViewTouchEffectUtils.getInstance().setViewTouchScaleEffect(view);
    }

    public void initViewTouchAlpha(View view, float alpha) {
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view, alpha);
    }

    @Override
    public void keyDj() {
        // The listener is created even when no user is logged in, but the membership request is
        // sent only for a logged-in user. This fragment handles its base exceptions.
        UserDataPresenter userPresenter = new UserDataPresenter(new HomeDataResultListener(this, 5));
        if (isUserLogin()) {
            userPresenter.setBaseExceptionInterface(this);
            userPresenter.membershipGrade(MyContext.getCommonParams());
        }
    }


    public void orderHistory() {
        // The request is skipped when the hosting activity is unavailable. Paging comes from
        // pageNum and pageSize.
        if (!ActivityUtil.isAvailable(mActivity))
            return;
        LogUtil.e("week net watch request down list");
        new UIViewHomeDataPresenter().orderHistory(pageNum, pageSize, new HomeDataResultListener(this, 2));
    }

    /**
     * 初始解绑当前View的所有点击/触摸效果
     */
    public void removeTouchEffects(View view) {
        ViewTouchEffectUtils.getInstance().removeTouchEffect(view);
    }

    /**
     * 可用额度列表数据
     */
    public void requestKeyboardAmountList() {
        LogUtil.e("requestKeyboardAmountList。。。。。。");
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter();
        HashMap<String, Object> reqParam = MyContext.getCommonParams();
        // tradeType is "1" for a real user and "0" otherwise.
        if (isRealUser())
            reqParam.put("tradeType", "1");
        else
            reqParam.put("tradeType", "0");
        TransactionCallback callback = new TransactionCallback(5);
        otherDataPresenter.amountList(reqParam, callback);
    }

    /**
     * 锁定账户资金
     */
    @Override
    public void requestLockAmount() {
        super.requestLockAmount();
        // On success the listener sets isRequestLockSuccess and caches a String payload; on
        // failure it clears the flag.
        new UIViewTopUpDataPresenter().reqLockAmount(new HomeDataResultListener(this, 0));
    }

    @Override
    public void requestSocket(Map<String, Object> map) {
        super.requestSocket(map);
        // For tag 1, the response is used only while no chart points exist and the socket is
        // connected.
        new UIViewHomeDataPresenter().requestSocketHttp(map, new HomeDataResultListener(this, 1));
    }

    /**
     * 重置键盘模式
     */
    public void resetSoftInputMode() {
        // Any exception is swallowed and the mode stays unchanged. One example is the
        // NullPointerException raised when getActivity returns null because the fragment is
        // detached.
        try {
            Activity activity = getActivity();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception ignored) {
        }
    }


    /**
     * 初始解绑多个View的所有点击/触摸效果
     */
    public void removeTouchEffects(View... views) {
        // An empty array does nothing.
        for (View view : views) {
            ViewTouchEffectUtils.getInstance().removeTouchEffect(view);
        }
    }

    public void checkCollectionView() {

    }

    @Override
    public void checkInputAmount() {

    }

    public void checkProductStateLogic(ProductDataBean paramContractDetailBean) {

    }

    public void getDemoBalance() {

    }

}
