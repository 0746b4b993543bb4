/*
 * Receives request results for TradeFragment and writes them back into the fragment's fields and
 * views. One class serves several request kinds: callbackId picks the branch in every listener
 * method, so each request gets its own instance with a fixed id. The branches show id 1 handling
 * order responses, 3 refills, 5 account resets, 6 product proportions, 8 the grouped product list,
 * and 0 and the default case balance, open-trade and KYC data. Results update the fragment's
 * balanceDataBean, product lists and counters, mirror the balance into AppState.state, and fan out
 * through EventBus events 2002 and 6.
 */
package com.org.app2wintrade.fragment;

import android.os.CountDownTimer;
import android.view.View;

import app.callbacks.BalanceCallback;
import app.callbacks.ClickCallback;
import app.chart.data.ErrorCallback;
import app.trade.list.ProductAdapter;
import app.ui.AppState;
import app.ui.OrderResultPopup;

import org.greenrobot.eventbus.EventBus;
import countdown.CountDownManager;
import countdown.DownOrderCountdownTimer;
import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.util.CustomDialog.IDialogCallback;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.product.ProductAllDataBean;
import com.org.commonrequestlibrary.bean.product.ProductProportionBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TradeFragmentCallback implements UIViewDataResultListener, BalanceCallback, ErrorCallback, ClickCallback, IDialogCallback {
    /**
     * callbackId is fixed at construction and has the same meaning in every method below, so an
     * instance built for one request must not be passed to another.
     */
    public TradeFragmentCallback(TradeFragment tradeFragment, int i) {
        this.callbackId = i;
        this.fragment = tradeFragment;
    }

    @Override
    public void onBalanceLoaded(BalanceDataBean balanceDataBean) {
        switch (callbackId) {
            case 3:
                AppState.state.saveBalance(fragment.balanceDataBean);
                if (fragment.flagRefill == 1) {
                    try {
                        // A null simulation value is shown as "0.00". Any exception, such as a
                        // null dialog, also skips the toast.
                        fragment.demoBalanceDialog.cancel();
                        if (fragment.viewAmount != null) {
                            TradeFragment.initViewBalance(fragment, fragment.balanceDataBean.getSimulation() == null ? "0.00" : fragment.balanceDataBean.getSimulation());
                        }
                        if (fragment.isLand()) {
                            MyContext.instance.showToastInView("Refill successfully", true, null, fragment.isLand());
                        } else {
                            MyContext.instance.showToastMessage("Refill successfully", true);
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                // Checks the balance held before it is replaced, so the very first balance load
                // never closes the error popup; only a later load, with products already present,
                // closes it.
                if (fragment.balanceDataBean != null && fragment.productDataBean != null) {
                    fragment.closeNetErrorPopup();
                }

                fragment.balanceDataBean = balanceDataBean;
                AppState.state.saveBalance(balanceDataBean);
                if (fragment.viewAccountName != null) {
                    fragment.viewAccountName.setVisibility(View.VISIBLE);
                }
                if (fragment.viewAmount != null) {
                    fragment.viewAmount.setVisibility(View.VISIBLE);
                }
                if (fragment.viewSwitch != null) {
                    fragment.viewSwitch.setClickable(true);
                    fragment.viewSwitch.setVisibility(View.VISIBLE);
                }
                TradeFragment.initAccount(fragment, fragment.balanceDataBean, false);
                break;
        }
    }

    @Override
    public void onLoadFailed(Object data) {
        switch (callbackId) {
            case 3:
                if (data instanceof String) {//user refill failure.
                    String strError = (String) data;
                    fragment.dialogRefillResult(null, strError);
                }
                break;
            default:
                fragment.showNetErrorPopup(data);
        }
    }

    @Override
    public void cancelClick() {
        if (fragment.mPopupWindow != null) {
            fragment.mPopupWindow.dismiss();
        }
    }

    /**
     * The flag is set first because onDataResultFailure id 1 checks it to skip String and generic
     * error dialogs, so a failure arriving after the timeout adds no second dialog.
     */
    public void onDownOrderTimeout() {
        fragment.isDownOrderTimeOutShow = true;
        fragment.cancelCallPutAnimal();
        String strCouldNotLoad = fragment.getAppSource().getString(R.string.tv_net_error);
        fragment.showDownOrderErrorDialog(strCouldNotLoad);
    }

    @Override
    public void dismissClick() {

    }

    @Override
    public void onDataResultFailure(Object data) {
        switch (callbackId) {
            case 0:
                if (data instanceof Throwable) {
                    if (fragment.popupWindow == null || !fragment.popupWindow.isShowing()) {
                        fragment.popupWindow = OrderResultPopup.showConnectionTimeoutPopup(fragment.mActivity);
                    }
                }
                break;
            case 1:
                // Whatever the failure type, id 1 first stops the call/put animation and requests
                // the amount list again for the current account type.
                LogUtil.e(fragment.TAG, "week net watch down order response error:" + data.toString());
                fragment.cancelCallPutAnimal();
                TradeFragment.requestAmountListAgainByReal(fragment, fragment.isRealUser());
                String errorMessage = null;
                if (data instanceof String) {
                    // After a timeout dialog a String error is dropped entirely, including its
                    // tracking.
                    if (!fragment.isDownOrderTimeOutShow) {
                        errorMessage = (String) data;
                        // Only messages with this prefix are toasted, with the prefix removed:
                        // "down_order_errorLimit" becomes "Limit". Other strings are only recorded
                        // by buriedByUser.
                        if (errorMessage.startsWith("down_order_error")) {
                            errorMessage = errorMessage.replace("down_order_error", "");
                            if (fragment.isLand()) {
                                MyContext.instance.showToastInView(errorMessage, false, null, fragment.isLand());
                            } else {
                                MyContext.instance.showToastMessage(errorMessage, false);
                            }
                        }
                        String buriedContent = "error:" + errorMessage;
                        fragment.buriedByUser("down_order", "response", "", buriedContent);
                    }
                } else if (data instanceof BaseFailureBean) {
                    BaseFailureBean failureBean = (BaseFailureBean) data;
                    String buriedContent = "error:" + failureBean.getMessage();
                    fragment.buriedByUser("down_order", "response", "", buriedContent);
                    TradeFragment.show10319Error(fragment, failureBean);
                } else {
                    if (!fragment.isDownOrderTimeOutShow) {
                        // The error text comes from a string resource, so a detached fragment with
                        // no context shows nothing.
                        if (fragment.getContext() != null) {
                            String strCouldNotLoad = fragment.getAppSource().getString(R.string.tv_net_error);
                            String buriedContent = "error:" + data.toString();
                            fragment.buriedByUser("down_order", "response", "", buriedContent);
                            fragment.showDownOrderErrorDialog(strCouldNotLoad);
                        }

                    }
                }
                break;
            case 5:
                // Leaves without any toast when the activity is gone; a String payload replaces
                // the default message.
                if (fragment.isActivityIsDestroy() || fragment.mActivity == null) {
                    return;
                }
                String msg = "Your demo account failed to refill,please try again…";
                if (data instanceof String) {
                    msg = (String) data;
                }
                if (fragment.isLand()) {
                    MyContext.instance.showToastInView(msg, false, null, fragment.isLand());
                } else {
                    MyContext.instance.showToastMessage(msg, false);
                }
                break;
            case 6:
                // Id 6 hides the percent display and id 8 shows the product-load failure; other
                // ids do nothing on failure.
                fragment.hidePercent();
                break;
            case 8:
                TradeFragment.showLoadProductFailed(fragment);
                break;

        }
    }

    @Override
    public void onDataResultSuccess(Object data) {
        switch (callbackId) {
            case 0:
                // The popup is dismissed only once balance and products are both loaded; an
                // exception from dismiss is ignored.
                if (fragment.popupWindow != null && fragment.balanceDataBean != null && fragment.productDataBean != null) {
                    try {
                        fragment.popupWindow.dismiss();
                    } catch (Exception ignored) {
                    }
                }
                // A balance payload gets the same view updates as the default branch of
                // onBalanceLoaded.
                if (data instanceof BalanceDataBean) {
                    fragment.balanceDataBean = (BalanceDataBean) data;
                    if (fragment.balanceDataBean != null) {
                        AppState.state.saveBalance(fragment.balanceDataBean);
                    }
                    if (fragment.viewAccountName != null) {
                        fragment.viewAccountName.setVisibility(View.VISIBLE);
                    }
                    if (fragment.viewAmount != null) {
                        fragment.viewAmount.setVisibility(View.VISIBLE);
                    }
                    if (fragment.viewSwitch != null) {
                        fragment.viewSwitch.setClickable(true);
                        fragment.viewSwitch.setVisibility(View.VISIBLE);
                    }
                    TradeFragment.initAccount(fragment, fragment.balanceDataBean, false);
                } else if (data instanceof List) {
                    // Open trades are handled only when pageType is not 0 and the first element is
                    // a TradesDataBean. An empty list leaves unCompleteTradesList as it was rather
                    // than clearing it.
                    if (fragment.pageType != 0) {
                        List tripList = (List) data;
                        if (tripList.size() > 0 && tripList.get(0) instanceof TradesDataBean) {
                            LogUtil.e("unComplete list:" + tripList.size());
                            if (tripList.size() != 0) {
                                if (fragment.unCompleteTradesList == null) {
                                    fragment.unCompleteTradesList = new ArrayList<>();
                                }
                                fragment.unCompleteTradesList.clear();
                                ArrayList<TradesDataBean> tmpList = new ArrayList<>();
                                for (int j = 0; j < tripList.size(); j++) {
                                    TradesDataBean bean = (TradesDataBean) tripList.get(j);
                                    // Keeps trades with result 0 and a positive interval, copying
                                    // the interval into tagInterval. For example, from A(result 0,
                                    // interval 30), B(result 1, interval 30) and C(result 0,
                                    // interval 0) only A is kept.
                                    if (bean.getResult() == 0 && bean.getInterval() > 0) {
                                        bean.setTagInterval(bean.getInterval());
                                        bean.setComplete(false);
                                        tmpList.add(bean);
                                    }
                                }
                                fragment.unCompleteTradesList.addAll(tmpList);
                                // Reversing means the events below are posted in the opposite
                                // order to the response.
                                Collections.reverse(fragment.unCompleteTradesList);
                                LogUtil.e("down order unComplete size:" + fragment.unCompleteTradesList.size());
                                Iterator<TradesDataBean> unCompleteIterator = fragment.unCompleteTradesList.iterator();
                                // Every kept bean was just marked incomplete, so each one is
                                // posted as event 2002.
                                while (unCompleteIterator.hasNext()) {
                                    TradesDataBean bean = unCompleteIterator.next();
                                    if (!bean.isComplete()) {
                                        LogUtil.e("down order add line");
                                        bean.getPositionId();
                                        EventBus.getDefault().post(new EventResultController<>(2002, bean));
                                    }
                                }
                            }
                        }
                    }

                }
                break;
            case 1:
                // The shared countdown is cancelled and cleared as soon as any order response
                // arrives, so it does not keep running afterwards.
                CountDownManager countDownManager = CountDownManager.getInstance();
                CountDownTimer countDownTimer = (DownOrderCountdownTimer) countDownManager.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownManager.countDownTimer = null;
                }
                if (data instanceof TradesDataBean) {
                    TradesDataBean bean = (TradesDataBean) data;
                    String buriedContent = "trade no:" + bean.getPositionId();
                    fragment.buriedByUser("down_order", "response", "", buriedContent);
                    LogUtil.e("order down:" + fragment.queryFlag);
                    LogUtil.e("down order response:" + bean.isOrderDown());
                    LogUtil.e("week net watch down order response");
                    // Only a bean reporting isOrderDown posts event 2002, bumps a counter and sets
                    // queryFlag to 1.
                    if (bean.isOrderDown()) {
                        if (!fragment.isUserLogin()) {
                            AnalyticsTracker.getInstance().trackSource(fragment.mActivity, "4");
                        }
                        bean.getPositionId();
                        EventBus.getDefault().post(new EventResultController<>(2002, bean));
                        // A real-account order needs both the "user_info_data" key and a nonzero
                        // "switch_account_type"; anything else counts as demo. Event 6 carries the
                        // new count, so the second demo order posts 2.
                        if (SharePreferenceUtil.contains("user_info_data") && SharePreferenceUtil.getInt("switch_account_type", 0) != 0) {
                            fragment.countReal++;
                            EventBus.getDefault().post(new EventResultController<>(6, Integer.valueOf(fragment.countReal)));
                        } else {
                            fragment.countDemo++;
                            EventBus.getDefault().post(new EventResultController<>(6, Integer.valueOf(fragment.countDemo)));
                        }
                        fragment.queryFlag = 1;
                    }
                }
                break;
            case 5:
                // The success toast is shown before the payload is checked; the balance is
                // replaced only when the payload is a BalanceDataBean.
                if (fragment.isActivityIsDestroy() || fragment.mActivity == null) {
                    return;
                }
                String msg = "reset successful";
                if (fragment.isLand()) {
                    MyContext.instance.showToastInView(msg, true, null, fragment.isLand());
                } else {
                    MyContext.instance.showToastMessage(msg, true);
                }
                if (data instanceof BalanceDataBean) {
                    fragment.balanceDataBean = (BalanceDataBean) data;
                    AppState.state.saveBalance(fragment.balanceDataBean);
                    TradeFragment.initAccount(fragment, fragment.balanceDataBean, false);
                }
                break;
            case 6:
                // Any payload other than a ProductProportionBean, null included, hides the percent
                // display.
                if (data instanceof ProductProportionBean) {
                    fragment.setPercent((ProductProportionBean) data);
                } else {
                    fragment.hidePercent();
                }
                break;
            case 8:
                // Only the recycler view is null-checked; the other getters here and below are
                // used as if never null.
                if (TradeFragment.getRecyclerView(fragment) != null) {
                    TradeFragment.getTvProductEmpty(fragment).setVisibility(View.GONE);
                    TradeFragment.getRecyclerView(fragment).setVisibility(View.VISIBLE);
                    TradeFragment.getLltAssetProfit(fragment).setVisibility(View.VISIBLE);
                }
                // All group lists are cleared before refilling, so a refresh replaces the old
                // lists rather than adding to them. Only populaList is created when null; the
                // other lists must already exist.
                if (fragment.populaList == null) {
                    fragment.populaList = new ArrayList<>();
                }
                fragment.populaList.clear();
                fragment.currenciesList.clear();
                fragment.cryptoList.clear();
                fragment.stocksList.clear();
                fragment.indicesList.clear();
                fragment.commoditiesList.clear();
                //Updated product data processing.
                List list = (List) data;
                // If the list is empty or holds another type, the groups stay empty and the
                // loading layout is left as it is.
                if (list.size() > 0 && list.get(0) instanceof ProductAllDataBean) {
                    for (int i = 0; i < list.size(); i++) {
                        ProductAllDataBean allData = (ProductAllDataBean) list.get(i);
                        if ("Popular".equals(allData.getProductType())) {
                            fragment.populaList.addAll(allData.getProductList());
                        }
                        if ("Currencies".equals(allData.getProductType())) {
                            fragment.currenciesList.addAll(allData.getProductList());
                        }
                        // Tab visibility is recomputed on every pass, so it ends up matching the
                        // totals after the last group. For example, input [Popular, Crypto] leaves
                        // only the Crypto tab visible. A type that appears twice is appended
                        // twice.
                        if (fragment.currenciesList.size() == 0) {
                            TradeFragment.getViewCurrencies(fragment).setVisibility(View.GONE);
                        } else {
                            TradeFragment.getViewCurrencies(fragment).setVisibility(View.VISIBLE);
                        }

                        if ("Crypto".equals(allData.getProductType())) {
                            fragment.cryptoList.addAll(allData.getProductList());
                        }
                        if (fragment.cryptoList.size() == 0) {
                            TradeFragment.getViewCrypto(fragment).setVisibility(View.GONE);
                        } else {
                            TradeFragment.getViewCrypto(fragment).setVisibility(View.VISIBLE);
                        }

                        if ("Stocks".equals(allData.getProductType())) {
                            fragment.stocksList.addAll(allData.getProductList());
                        }
                        if (fragment.stocksList.size() == 0) {
                            TradeFragment.getViewStocks(fragment).setVisibility(View.GONE);
                        } else {
                            TradeFragment.getViewStocks(fragment).setVisibility(View.VISIBLE);
                        }

                        if ("Indices".equals(allData.getProductType())) {
                            fragment.indicesList.addAll(allData.getProductList());
                        }
                        if (fragment.indicesList.size() == 0) {
                            TradeFragment.getViewIndices(fragment).setVisibility(View.GONE);
                        } else {
                            TradeFragment.getViewIndices(fragment).setVisibility(View.VISIBLE);
                        }

                        if ("Commodities".equals(allData.getProductType())) {
                            fragment.commoditiesList.addAll(allData.getProductList());
                        }
                        if (fragment.commoditiesList.size() == 0) {
                            TradeFragment.getViewCommodities(fragment).setVisibility(View.GONE);
                        } else {
                            TradeFragment.getViewCommodities(fragment).setVisibility(View.VISIBLE);
                        }
                    }

                    //default populaList rebuild
                    ProductAdapter defaultProductAdapter = new ProductAdapter(fragment.getActivity(), fragment.populaList, fragment.selectProductaDtaBean);

                    //Initializing product listing accuracy.
                    fragment.initProductAccuracy(fragment.populaList);
                    TradeFragment.setProductTypeFlag(fragment, 1);

                    //Refresh product listing assets
                    TradeFragment.refreshProductAssetsList(fragment);

                    if (TradeFragment.getRecyclerView(fragment) != null) {
                        TradeFragment.getRecyclerView(fragment).setVerticalScrollBarEnabled(false);

                        //Rebuilding the cross reference between recyclerviewer and adapter
                        defaultProductAdapter.setHasStableIds(true);
                        TradeFragment.getRecyclerView(fragment).setAdapter(defaultProductAdapter);
                        TradeFragment.refreshRecyclerViewWindow(fragment);
                    }
                    //display body and hide loading
                    TradeFragment.getViewLoadingLayout(fragment).setVisibility(View.GONE);
                    //close loading animation
                    TradeFragment.getLottieStar(fragment).cancelAnimation();
                    TradeFragment.getBodyLayout(fragment).setVisibility(View.VISIBLE);
                    TradeFragment.getLinearSearch(fragment).setVisibility(View.VISIBLE);
                    TradeFragment.getLoadingErrorLayout(fragment).setVisibility(View.GONE);


                }
                break;
            default:
                // The KYC info is marked as successfully requested, stored on MyContext, and then
                // the float view is rechecked.
                if (data instanceof UserKycInfoBean) {
                    UserKycInfoBean bean = (UserKycInfoBean) data;
                    bean.setRequestSuccess(true);
                    MyContext.instance.userKycInfo = bean;
                    fragment.checkKycFloatView();
                }
                break;

        }
    }

    @Override
    public void sureClick(final Object entity) {
        TradeFragment.refreshProductListWithModel(fragment);
    }

    private void discardResult(Object data) {
    }

    public final int callbackId;
    public final TradeFragment fragment;

}
