/*
 * Sends each withdrawal-related request through the HttpsReqManage singleton and exposes the
 * parsed reply as a SourceObservable. Each method wraps the work in a DataSource lambda that turns
 * the parameter map into a JSONObject and calls executeRequest with 1 and an endpoint path. It
 * then serialises the reply back to text, parses it with the inherited gson into an HttpResult of
 * that endpoint's bean type, and emits it. A null reply emits no result; if the emitter is still
 * live, it is handed to u0_2.v with a "time out" message. Only the service-fee call also signals
 * completion.
 */
package com.org.commonrequestlibrary.presenter.withdrawal;

import reactive.DataObservable;
import reactive.DataSource;

import androidx.fragment.app.u0_2;

import com.google.gson.reflect.TypeToken;
import com.org.commonrequestlibrary.base.BaseModel;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.transaction.WithdrawalDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.withdrawal.WithdrawalBankInfoBean;
import com.org.commonrequestlibrary.http.HttpResult;
import com.org.commonrequestlibrary.http.HttpsReqManage;

import observable.ResultEmitter;
import observable.SourceObservable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WithdrawalBankImpl extends BaseModel implements WithdrawalBankModel {


    @Override
    public DataObservable requestWithDrawalType(Map<String, Object> param) {
        // Nothing is sent when this method is called; the request runs inside the lambda, which
        // the presenter subscribes on the IO scheduler.
        DataSource source = emitter -> {
            JSONObject jsonObject = new JSONObject(param);
            // A null reply is the only case that skips parsing, and it falls through to the "time
            // out" branch below.
            JSONObject response = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/collection/getAccount");
            if (response != null) {
                String responseJson = response.toString();
                // The anonymous TypeToken subclass keeps the generic argument, so gson fills data
                // as a WithdrawalBankInfoBean rather than a plain map.
                Type type = new TypeToken<HttpResult<WithdrawalBankInfoBean>>() {}.getType();
                HttpResult<WithdrawalBankInfoBean> resultData = gson.fromJson(responseJson, type);
                ((ResultEmitter) emitter).emitResult(resultData);
            } else {
                // A disposed emitter gets nothing at all when the reply is null, so a cancelled
                // subscriber is not called back.
                if (!((ResultEmitter) emitter).isDisposed()) {
                    u0_2.v("time out", (ResultEmitter) emitter);
                }
            }
        };
        return new SourceObservable(source, 0);
    }

    @Override
    public DataObservable getUserBalance(Map<String, Object> param) {
        DataSource source = emitter -> {
            JSONObject jsonObject = new JSONObject(param);
            // Same flow as requestWithDrawalType, parsed as BalanceDataBean; the presenter sends
            // this together with transactionRestrictions using the same parameters.
            JSONObject response = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/user/getBalance/auth");
            if (response != null) {
                String responseJson = response.toString();
                Type type = new TypeToken<HttpResult<BalanceDataBean>>() {}.getType();
                HttpResult<BalanceDataBean> resultData = gson.fromJson(responseJson, type);
                ((ResultEmitter) emitter).emitResult(resultData);
            } else {
                if (!((ResultEmitter) emitter).isDisposed()) {
                    u0_2.v("time out", (ResultEmitter) emitter);
                }
            }
        };
        return new SourceObservable(source, 0);
    }

    @Override
    public DataObservable checkWithdrawalInfo(Map<String, Object> param) {
        DataSource source = emiiter -> {
            JSONObject jsonObject = new JSONObject(param);
            // Posts the withdrawal itself; the presenter checks the parsed HttpResult for code
            // 4001 as well as its status.
            JSONObject response = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/fundtrade/v3/withdraw");
            if (response != null) {
                String responseJson = response.toString();
                Type type = new TypeToken<HttpResult<RechargeOrderDetailDataBean>>() {}.getType();
                HttpResult<RechargeOrderDetailDataBean> resultData = gson.fromJson(responseJson, type);
                ((ResultEmitter) emiiter).emitResult(resultData);
            } else {
                if (!((ResultEmitter) emiiter).isDisposed()) {
                    u0_2.v("time out", (ResultEmitter) emiiter);
                }
            }
        };
        return new SourceObservable(source, 0);

    }

    @Override
    public DataObservable requestIfscCodeList(Map<String, String> param) {
        // Takes string-valued parameters only; the reply's data is a JSON list, hence the
        // List<IFSCCodeBean> type token.
        DataSource source = emitter -> {
            JSONObject jsonObject = new JSONObject(param);
            JSONObject response = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/ifsc/list");
            if (response != null) {
                String responseJson = response.toString();
                Type type = new TypeToken<HttpResult<List<IFSCCodeBean>>>() {}.getType();
                HttpResult<List<IFSCCodeBean>> resultData = gson.fromJson(responseJson, type);
                ((ResultEmitter) emitter).emitResult(resultData);
            } else {
                if (!((ResultEmitter) emitter).isDisposed()) {
                    u0_2.v("time out", (ResultEmitter) emitter);
                }
            }
        };
        return new SourceObservable(source, 0);
    }

    @Override
    public DataObservable requestBankServiceFee(Map<String, Object> param) {
        DataSource source = emitter -> {
            JSONObject jsonObject = new JSONObject(param);
            JSONObject response = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/fundtrade/withdraw/trial/v1");
            if (response != null) {
                String responseJson = response.toString();
                Type type = new TypeToken<HttpResult<WithdrawalDataBean>>() {}.getType();
                // Here the result is followed by a completion signal, unlike every other request
                // in this class.
                HttpResult<WithdrawalDataBean> resultData = gson.fromJson(responseJson, type);
                ((ResultEmitter) emitter).emitResult(resultData);
                ((ResultEmitter) emitter).emitComplete();
            } else {
                if (!((ResultEmitter) emitter).isDisposed()) {
                    u0_2.v("time out", (ResultEmitter) emitter);
                }
            }
        };
        return new SourceObservable(source, 0);
    }

    @Override
    public DataObservable transactionRestrictions(Map<String, Object> param) {
        DataSource source = emitter -> {
            JSONObject jsonObject = new JSONObject(param);
            // The presenter pairs this reply with the balance reply to build one combined
            // WithdrawalBankInfoBean result.
            JSONObject response = HttpsReqManage.getInstance().executeRequest(jsonObject, 1, "ou/payInfo/getPayConf");
            if (response != null) {
                String responseJson = response.toString();
                Type type = new TypeToken<HttpResult<TransactionRestrictionsDataBean>>() {}.getType();
                HttpResult<TransactionRestrictionsDataBean> resultData = gson.fromJson(responseJson, type);
                ((ResultEmitter) emitter).emitResult(resultData);
            } else {
                if (!((ResultEmitter) emitter).isDisposed()) {
                    u0_2.v("time out", (ResultEmitter) emitter);
                }
            }
        };
        return new SourceObservable(source, 0);
    }
}
