/*
 * Builds request parameter maps for home-screen, order, balance, account and product calls and
 * forwards each one to a HomeDataPresenterService or OtherDataPresenter created inside that call.
 * Each request method starts from MyContext.instance.getCommonParams() or from u0_2.s, adds its
 * own keys, and then invokes one service method. Where the method calls setBaseExceptionInterface,
 * it also attaches the stored exception handler first. Results go either to the listener given to
 * the constructor or to the listener passed into the call, depending on which service constructor
 * and overload is used. Many methods choose between simulation and real-account endpoints by
 * reading the user_info_data key and the switch_account_type int from SharePreferenceUtil.
 */
package com.org.app2wintrade.presenter;

import android.text.TextUtils;

import androidx.fragment.app.u0_2;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.other.OtherDataPresenter;
import com.org.commonrequestlibrary.service.HomeDataPresenterService;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import app.ui.AppCommonHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AnalyticsTracker;

/**
 * Holds only two fields and no request state. Every request method builds its own service object,
 * so no service is reused between calls, and each method sends at most one request.
 */
public class UIViewHomeDataPresenter extends BaseModelPresenter {
    /**
     * Listener supplied by the one-argument constructor; services built with it report results
     * here. It stays null after the no-argument constructor, and services built from it are then
     * handed null.
     */
    private UIViewDataResultListener listeners;
    /**
     * Exception handler set by setExceptionInterface and passed to services before they are
     * called. It is null until that setter runs, and simulationLogin is the only method that
     * checks for null before passing it on.
     */
    private ExceptionInformation.ExceptionInformationInterface uiViewException;

    /**
     * Needed for the overloads without a listener parameter, such as getsimulationBalance(),
     * resetBalance() or settlement, since those report only through the stored listener.
     */
    public UIViewHomeDataPresenter(UIViewDataResultListener view) {
        super();
        listeners = view;
    }

    /**
     * Leaves listeners null, which suits the overloads that take a listener argument and build
     * their service with the no-argument constructor.
     */
    public UIViewHomeDataPresenter() {

    }

    /**
     * 设置异常监听
     *
     * @param uiViewException
     */
    public void setExceptionInterface(ExceptionInformation.ExceptionInformationInterface uiViewException) {
        // Each method reads this field when it builds its service, so only requests made after
        // this call receive the new handler.
        this.uiViewException = uiViewException;
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
    }

    /**
     * Reports through the constructor listener. The overload below calls the same service method
     * but hands the result to a caller-supplied listener instead.
     */
    public void getsimulationBalance() {
        HashMap<String, Object> objectHashMap = MyContext.instance.getCommonParams();
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.getsimulationBalance(objectHashMap);
    }

    public void getsimulationBalance(UIViewDataResultListener getsimulationBalance) {
        HashMap<String, Object> objectHashMap = MyContext.instance.getCommonParams();
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.getsimulationBalance(objectHashMap, getsimulationBalance);
    }

    public void resetBalance() {
        HashMap<String, Object> objectHashMap = MyContext.instance.getCommonParams();
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.resetBalance(objectHashMap);
    }

    /**
     * Builds its service without a listener, so the result reaches only the resetBalance argument.
     */
    public void resetBalance(UIViewDataResultListener resetBalance) {
        HashMap<String, Object> objectHashMap = MyContext.instance.getCommonParams();
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.resetBalance(objectHashMap, resetBalance);
    }

    /**
     * 订单历史
     */
    public void orderHistory(int pageNumber, int pageSize, UIViewDataResultListener vipOrderList) {
        // Adds the paging keys to the common parameters; for example, pageNumber 2 and pageSize 20
        // become pageNum=2 and pageSize=20.
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        commonParams.put("pageNum", pageNumber);
        commonParams.put("pageSize", pageSize);

        //模拟账户
        boolean isData = SharePreferenceUtil.contains("user_info_data");
        // Without a stored user_info_data entry, the simulation history endpoint is used and
        // switch_account_type is not read.
        if (!isData) {
            HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
            homeDataPresenterService.setBaseExceptionInterface(uiViewException);
            homeDataPresenterService.simulationOrderHistory(commonParams, vipOrderList);
        } else {//用户真实账户
            // When logged in, switch_account_type selects the account: 0 (also the default when
            // the key is absent) selects simulation and any other value the real account. For
            // example, a value of 1 ends in orderHistory.
            int switchAccountType = SharePreferenceUtil.getInt("switch_account_type", 0);
            if (switchAccountType == 0) {
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.simulationOrderHistory(commonParams, vipOrderList);
            } else {
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.orderHistory(commonParams, vipOrderList);
            }
        }
    }

    /**
     * 订单历史
     */
    public void orderHistory(int pageNumber, int pageSize, String productModel) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        commonParams.put("pageNum", pageNumber);
        commonParams.put("pageSize", pageSize);
        // productModel is added only when it is non-null and non-empty, so null or "" leaves the
        // key out of the request.
        if (!TextUtils.isEmpty(productModel)) {
            commonParams.put("productModel", productModel);
        }
        //模拟账户
        boolean isData = SharePreferenceUtil.contains("user_info_data");
        if (!isData) {
            // Unlike the listener overload above, these results go to the constructor listener.
            HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
            homeDataPresenterService.setBaseExceptionInterface(uiViewException);
            homeDataPresenterService.simulationOrderHistory(commonParams);
        } else {//用户真实账户
            int switchAccountType = SharePreferenceUtil.getInt("switch_account_type", 0);
            if (switchAccountType == 0) {
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.simulationOrderHistory(commonParams);
            } else {
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.orderHistory(commonParams);
            }
        }
    }


    /**
     * 订单结算
     */
    public void settlement(long orderId) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        // The order id is sent under the key positionId.
        commonParams.put("positionId", orderId);
        // One service is built before the routing, since all three branches report to the
        // constructor listener and use the same handler.
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        boolean isData = SharePreferenceUtil.contains("user_info_data");
        if (!isData) {
            homeDataPresenterService.simulationSettlement(commonParams);
        } else {//存在模拟账户和真实账户,分别获取
            int switchAccountType = SharePreferenceUtil.getInt("switch_account_type", 0);
            if (switchAccountType == 0) {//模拟账户
                homeDataPresenterService.simulationSettlement(commonParams);
            } else {//用户账户
                homeDataPresenterService.settlement(commonParams);
            }
        }
    }

    /**
     * 获取风控信息
     */
    public void riskCheckIp() {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        // gaid is read from the stored user_ad_id preference, with "" passed as the default.
        commonParams.put("gaid", SharePreferenceUtil.get("user_ad_id", ""));
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.riskCheckIp(commonParams);
    }

    /**
     * 获取产品主机地址
     */
    public void productHost(UIViewDataResultListener productHost) {
        // Goes through OtherDataPresenter with the common parameters and reports only to the given
        // listener.
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter();
        otherDataPresenter.productHost(MyContext.instance.getCommonParams(), productHost);
    }

    public void paytmInfo(UIViewDataResultListener paytmInfo) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        // The same listener is given both to the service constructor and to the call.
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(paytmInfo);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.paytmInfo(commonParams, paytmInfo);
    }

    /**
     * 获取首页产品列表
     *
     * @param productList
     */
    public void productList(UIViewDataResultListener productList) {
        // The parameter map comes from u0_2.s called with MyContext.instance, the key
        // interfaceVersion and the value "3.0".
        HashMap<String, Object> commonParams = u0_2.s(MyContext.instance, "interfaceVersion", "3.0");
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.productList(commonParams, productList);
    }

    public void uploadAppInfo(Map<String, Object> params, UIViewDataResultListener getProportionResut) {
        // params is forwarded as given, without the common parameters being merged in, and the
        // listener goes to both the constructor and the call.
        new HomeDataPresenterService(getProportionResut).uploadAppInfo(params, getProportionResut);
    }

    /**
     * get产品变更
     */
    public void checkProductState(String productId, UIViewDataResultListener lLayoutContainer) {
        // Builds the request from u0_2.s with the key productId. The listener argument, not the
        // constructor listener, is passed to checkProductStateNew.
        HashMap<String, Object> definition = u0_2.s(MyContext.instance, "productId", productId);
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        AppCommonHelper.getInstance2();
        homeDataPresenterService.checkProductStateNew(definition, lLayoutContainer);
    }

    public void simulationTransactionList(String accountId) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        // Calls simulationExecuteTransactionList with only the common parameters; results go to
        // the constructor listener.
        homeDataPresenterService.simulationExecuteTransactionList(commonParams);
    }

    /**
     * 执行余额
     */
    public void simulationBalance(String accountId) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        // Both simulationBalance overloads call simulationExecuteBalance with the common
        // parameters. The second one also passes lookHistory alongside the constructor listener.
        homeDataPresenterService.simulationExecuteBalance(commonParams);
    }

    /**
     * 执行余额
     *
     * @param lookHistory
     */
    public void simulationBalance(String accountId, UIViewDataResultListener lookHistory) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.simulationExecuteBalance(commonParams, lookHistory);
    }


    public void resAlertInfo(UIViewDataResultListener checkAlertInfoResult) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter();
        // Alert info and the alert list below both go through an OtherDataPresenter with only the
        // common parameters.
        otherDataPresenter.requestAlertInfo(commonParams, checkAlertInfoResult);
    }

    public void resAlertInfoList(UIViewDataResultListener checkAlertInfoResult) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter();
        otherDataPresenter.requestAlertInfoList(commonParams, checkAlertInfoResult);
    }

    public void switchAccount(UIViewDataResultListener switchAccountData) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        boolean isData = SharePreferenceUtil.contains("user_info_data");
        // With no stored user_info_data, a request is sent only if simulation_user_info_data
        // exists. Otherwise the method returns without sending anything, and switchAccountData is
        // never called.
        if (!isData) {
            commonParams.put("source", "simulation");
            boolean simulationDataExist = SharePreferenceUtil.contains("simulation_user_info_data");
            if (simulationDataExist) {//模拟账户
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.switchsimulationExecute(commonParams, switchAccountData);
            }
        } else {//用户真实账户
            // source follows the account type: "simulation" and switchsimulationExecute for
            // switch_account_type 0, and "email" and switchExecute for any other value.
            int switchAccountType = SharePreferenceUtil.getInt("switch_account_type", 0);
            if (switchAccountType == 0) {
                commonParams.put("source", "simulation");
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.switchsimulationExecute(commonParams, switchAccountData);
            } else {
                commonParams.put("source", "email");
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.switchExecute(commonParams, switchAccountData);
            }
        }
    }

    /**
     * 上传id到服务器
     */
    public void updateId(Map<String, Object> params, UIViewDataResultListener checkIdResult) {
        // A null params map ends the call silently, so checkIdResult is not notified. The same
        // guard appears in checkGaidBlackList, getDiffAmountList, uploadDepositIds and
        // checkGaidCallBack.
        if (params == null) {
            return;
        }
        // params is sent as given, without the common parameters.
        new HomeDataPresenterService().updateId(params, checkIdResult);
    }

    public void getProportion(String productModel, UIViewDataResultListener getProportionResut) {
        // productModel is sent under the key productId through u0_2.s.
        HashMap<String, Object> definition = u0_2.s(MyContext.instance, "productId", productModel);
        new HomeDataPresenterService().getProportion(definition, getProportionResut);
    }

    /**
     * 仿冒用户检测
     */
    public void checkGaidBlackList(Map<String, Object> params, UIViewDataResultListener checkIdResult) {
        if (params == null) {
            return;
        }
        new HomeDataPresenterService().checkGaidBlackList(params, checkIdResult);
    }

    /**
     * 账号余额
     *
     * @param accountUserBalance
     */
    public void accountUserBalance(UIViewDataResultListener accountUserBalance) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        boolean isData = SharePreferenceUtil.contains("user_info_data");
        // A user with no stored user_info_data always gets the simulation balance, tagged with
        // source "simulation".
        if (!isData) {
            commonParams.put("source", "simulation");
            HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
            homeDataPresenterService.setBaseExceptionInterface(uiViewException);
            homeDataPresenterService.getSimulationBalance(commonParams, accountUserBalance);
        } else {
            // For example, a logged-in user with switch_account_type 2 gets source "email" and
            // getUserBalance, while 0 gets source "simulation" and getSimulationBalance.
            int switchAccountType = SharePreferenceUtil.getInt("switch_account_type", 0);
            if (switchAccountType == 0) {
                commonParams.put("source", "simulation");
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.getSimulationBalance(commonParams, accountUserBalance);
            } else {
                commonParams.put("source", "email");
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.getUserBalance(commonParams, accountUserBalance);
            }
        }
    }

    /**
     * 账号余额
     *
     */
    public void accountUserInfoBalance(UIViewDataResultListener checkUserInfo) {
        HashMap<String, Object> commonParams = MyContext.instance.getCommonParams();
        // Unlike accountUserBalance, switch_account_type is ignored here: any stored
        // user_info_data sends source "email" to getUserBalance.
        boolean isData = SharePreferenceUtil.contains("user_info_data");
        if (!isData) {
            commonParams.put("source", "simulation");
            HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
            homeDataPresenterService.setBaseExceptionInterface(uiViewException);
            homeDataPresenterService.getSimulationBalance(commonParams, checkUserInfo);
        } else {
            commonParams.put("source", "email");
            HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
            homeDataPresenterService.setBaseExceptionInterface(uiViewException);
            homeDataPresenterService.getUserBalance(commonParams, checkUserInfo);
        }
    }

    public void simulationLogin(String token, String gaid, UIViewDataResultListener checkLogin) {
        // The Google token goes under googleToken. gaid and aid are added only when their stored
        // preferences are non-empty, and source is always "simulation".
        HashMap<String, Object> definition = u0_2.s(MyContext.instance, "googleToken", token);
        // The stored user_ad_id, not the gaid argument, is sent as gaid. The argument is used only
        // in the analytics report below.
        String user_ad_id = (String) SharePreferenceUtil.get("user_ad_id", "");
        if (!TextUtils.isEmpty(user_ad_id)) {
            definition.put("gaid", user_ad_id);
        }
        String did = (String) SharePreferenceUtil.get("D_A_ID", "");
        if (!TextUtils.isEmpty(did)) {
            definition.put("aid", did);
        }
        definition.put("source", "simulation");
        // Ad source and link are read with a null default and added through toString only when
        // present, under userSource and userAdsChannel.
        Object ad_source = (Object) SharePreferenceUtil.get("ad_source", null);
        Object ad_link = (Object) SharePreferenceUtil.get("AD_Link", null);
        if (ad_source != null) {
            String ad_Source = ad_source.toString();
            definition.put("userSource", ad_Source);
        }
        if (ad_link != null) {
            String AD_Link = ad_link.toString();
            definition.put("userAdsChannel", AD_Link);
        }
        // Both analytics calls run before the login request is issued, so they are recorded
        // whatever the request's outcome.
        AnalyticsTracker.getInstance().logEvent(MyContext.instance, "deal_demo_request");
        AnalyticsTracker.reportEvent("/ou/user/login", u0_2.o("", gaid, AnalyticsTracker.getInstance()), "request", "", null);
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        // The handler is attached only when it has been set, so a null field is never passed here.
        if (uiViewException != null) {
            homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        }
        homeDataPresenterService.simulationLogin(definition, checkLogin);

    }

    public void getDiffAmountList(Map<String, Object> params, UIViewDataResultListener getDiffAmountResut) {
        if (params == null) {
			return;
		}
        new HomeDataPresenterService().getDiffAmountList(params, getDiffAmountResut);
    }

    public void getResultTimeLine(String trade_id) {
        HashMap<String, Object> definition = MyContext.instance.getCommonParams();
        // trade_id is sent under positionId together with interfaceVersion "3.0".
        definition.put("positionId", trade_id);
        definition.put("interfaceVersion", "3.0");
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        // Same routing as settlement: the simulation timeline is used unless the user is logged in
        // with a nonzero switch_account_type.
        boolean isData = SharePreferenceUtil.contains("user_info_data");
        if (!isData) {
            homeDataPresenterService.getResultSimulateTimeLine(definition);
        } else {//用户真实账户
            int switchAccountType = SharePreferenceUtil.getInt("switch_account_type", 0);
            if (switchAccountType == 0) {
                homeDataPresenterService.getResultSimulateTimeLine(definition);
            } else {
                homeDataPresenterService.getResultTimeLine(definition);
            }
        }

    }

    public void uploadDepositIds(Map<String, Object> params, UIViewDataResultListener checkResult) {
        if (params == null) {
			return;
		}
        // checkResult serves as both the service's constructor listener and the call's listener.
        new HomeDataPresenterService(checkResult).upLoadDepositIds(params, checkResult);
    }

    public void update(String isBackground, UIViewDataResultListener update) {
        // The listener goes through the OtherDataPresenter constructor, and isBackground is passed
        // to upgradeVersion alongside the common parameters.
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter(update);
        otherDataPresenter.upgradeVersion(isBackground, MyContext.instance.getCommonParams());
    }

    public void getUserGroupType(UIViewDataResultListener useGroupType) {
        // Uses the same u0_2.s parameter construction as productList, with interfaceVersion "3.0".
        HashMap<String, Object> commonParams = u0_2.s(MyContext.instance, "interfaceVersion", "3.0");
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.getUserGroupType(commonParams, useGroupType);
    }

    /**
     * 黑名单风控
     *
     * @param params
     * @param checkResult
     */
    public void checkGaidCallBack(Map<String, Object> params, UIViewDataResultListener checkResult) {
        if (params == null) {
			return;
		}
        new HomeDataPresenterService().checkGaidCallBack(params, checkResult);
    }

    public void requestSocketHttp(Map<String, Object> params, UIViewDataResultListener socketResult) {
        // The listener is given only to the service constructor; requestSocketByHttp receives the
        // params map unchanged.
        new HomeDataPresenterService(socketResult).requestSocketByHttp(params);
    }

    public void getdefultProductDetail(String from, String productId, UIViewDataResultListener getDefaultProductDetail) {
        // The analytics report, tagged with from, is sent before the request. productId is added
        // only when non-empty, so without it the service gets just the common parameters.
        AnalyticsTracker.reportEvent("productDetail", u0_2.o("", from, AnalyticsTracker.getInstance()), "request", "", null);
        HashMap<String, Object> objectHashMap = MyContext.instance.getCommonParams();
        if (!TextUtils.isEmpty(productId)) {
            objectHashMap.put("productId", productId);
        }
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.getdefultProductDetail(objectHashMap, getDefaultProductDetail);
    }

    /**
     * Same parameter handling as getdefultProductDetail, but the request goes to
     * getDefaultProductDetailNew instead.
     */
    public void getDefaultProductDetailNew(String from, String productId, UIViewDataResultListener getDefaultProductDetail) {
        AnalyticsTracker.reportEvent("productDetail", u0_2.o("", from, AnalyticsTracker.getInstance()), "request", "", null);
        HashMap<String, Object> objectHashMap = MyContext.instance.getCommonParams();
        if (!TextUtils.isEmpty(productId)) {
            objectHashMap.put("productId", productId);
        }
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        homeDataPresenterService.getDefaultProductDetailNew(objectHashMap, getDefaultProductDetail);
    }

    public void getEventConfigList(List<String> eventKeyList, UIViewDataResultListener getEventConfigLoad) {
        HashMap<String, Object> objectHashMap = MyContext.instance.getCommonParams();
        // The whole list is stored as one value under configKeyList.
        objectHashMap.put("configKeyList", eventKeyList);
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
        homeDataPresenterService.getEventConfigList(objectHashMap, getEventConfigLoad);
    }

    public void getPlaceOrder(Map<String, Object> params, UIViewDataResultListener placeOrderResult) {
        // params is used as given, with no common parameters added. Routing follows the
        // user_info_data and switch_account_type rule used by orderHistory, ending in
        // simulationPlaceOrder or userPlaceOrder.
        boolean isData = SharePreferenceUtil.contains("user_info_data");
        if (!isData) {
            HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
            homeDataPresenterService.setBaseExceptionInterface(uiViewException);
            homeDataPresenterService.simulationPlaceOrder(params, placeOrderResult);
        } else {//用户真实账户
            int switchAccountType = SharePreferenceUtil.getInt("switch_account_type", 0);
            if (switchAccountType == 0) {
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.simulationPlaceOrder(params, placeOrderResult);
            } else {
                HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService();
                homeDataPresenterService.setBaseExceptionInterface(uiViewException);
                homeDataPresenterService.userPlaceOrder(params, placeOrderResult);
            }
        }
    }

    public boolean isLogin() {
        // Only checks that the user_info_data key exists, not what it holds; the same test drives
        // the account routing in this class.
        return SharePreferenceUtil.contains("user_info_data");
    }

    public void requestUserKycInfo() {
        HashMap<String, Object> params = MyContext.instance.getCommonParams();
        HomeDataPresenterService service = new HomeDataPresenterService(listeners);
        // Results go only to the constructor listener, since requestKycInfo is given no listener
        // here.
        service.requestKycInfo(params);
    }

    public void getProductListNew(UIViewDataResultListener productLists) {
        HashMap<String, Object> objectHashMap = MyContext.instance.getCommonParams();
        HomeDataPresenterService homeDataPresenterService = new HomeDataPresenterService(listeners);
        homeDataPresenterService.setBaseExceptionInterface(uiViewException);
        // productLists is passed to the call while the service is built with the constructor
        // listener, as in productList.
        homeDataPresenterService.getProductListNew(objectHashMap, productLists);
    }
}
