package app.payment;

import android.app.Activity;
import android.content.Intent;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropProcessActivity;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.paytm.pgsdk.PaytmPGActivity;

import app.resources.AppStrings;
import app.tracking.ExecutorTask;
import app.tracking.SessionManager;
import paytmpay.DepositPayResHandler;

import java.util.HashMap;

/**
 * Small holder shared by several kinds of callers. Built with a slot count it lists the layouts
 * that a binding includes (one row per slot, filled by setRow). Built with a kind and a marker
 * byte it holds up to three values: primary, secondary and extra (kind 2: the Paytm transaction
 * with the activity, its result handler and the callback adapter; kind 7: the attribution with
 * media source, campaign and instance id). Built for a drop order it answers the update request.
 * The other fields are the parts its remaining callers read.
 */
public final class TaskHolder implements UIViewDataResultListener {

    /** Image loading parts of the checkout's network image views. */
    public static final TaskHolder instance = new TaskHolder(0, (byte) 0);

    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public final int kind;
    public Object primary;
    public Object secondary;
    public Object extra;

    public Object appCommonHelper;
    public Object paymentHandler;
    public Object connectivityChecker;
    public Object details;
    public Object order;
    public Object paymentMethods;
    public Object payload;
    public Object host;
    public Object task;

    public TaskHolder(int count) {
        this.layouts = new String[count][];
        this.indexes = new int[count][];
        this.layoutIds = new int[count][];
        this.kind = 0;
    }

    public TaskHolder(int kind, byte marker) {
        this.layouts = null;
        this.indexes = null;
        this.layoutIds = null;
        this.kind = kind;
    }

    /**
     * Answer of a drop order update: primary is the activity, secondary the urgent flag sent,
     * extra the status sent.
     */
    public TaskHolder(DepositOrderDropProcessActivity activity, String urgent, String status) {
        this(5, (byte) 0);
        this.primary = activity;
        this.secondary = urgent;
        this.extra = status;
    }

    /**
     * Row index is the slot of the view that holds the includes; the three arrays run in step.
     */
    public void setRow(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }

    /** Opens the Paytm payment in the app flow (Android 7 and later). */
    public void startPaytmPayment(DepositPayResHandler param) {
        startPaytmPage(param, true);
    }

    /** Opens the Paytm payment as a web page (older systems, or on a second attempt). */
    public void startPaytmFallback(DepositPayResHandler param) {
        startPaytmPage(param, false);
    }

    /**
     * The order's parameters stay in order, and the payment session knows the order (MID and
     * ORDER_ID, which the payment log reports) until the page is answered.
     */
    private void startPaytmPage(DepositPayResHandler param, boolean appInvoke) {
        this.order = param;
        HashMap<String, String> orderParams = new HashMap<>();
        orderParams.put("MID", param.mid);
        orderParams.put("ORDER_ID", param.orderId);
        SessionManager.getInstance().currentTask = new ExecutorTask(orderParams);
        // the payment page reports a cancel to the deposit handler of the app's callback
        this.task = new ExecutorTask(((DepositPayResHandler) this.secondary).handler);
        SessionManager.getInstance().pendingTransaction = new SessionManager.PendingTransaction(this);
        Activity activity = (Activity) this.primary;
        Intent intent = new Intent(activity, PaytmPGActivity.class);
        intent.putExtra("mid", param.mid);
        intent.putExtra("orderId", param.orderId);
        intent.putExtra("txnToken", param.txnToken);
        intent.putExtra("hostUrl", param.hostUrl);
        intent.putExtra("callbackUrl", param.callbackUrl);
        intent.putExtra("appInvoke", appInvoke);
        // no Paytm app is on the phone, so the page is the SDK's own, which answers through the callback
        activity.startActivity(intent);
    }

    @Override
    public <T> void onDataResultSuccess(T t) {
        DepositOrderDropProcessActivity activity = (DepositOrderDropProcessActivity) this.primary;
        if (t instanceof DropOrderDetailDataBean) {
            DropOrderDetailDataBean detailDataBean = (DropOrderDetailDataBean) t;
            DepositOrderDropProcessActivity.setUrgent(activity, "1".equals(this.secondary));
            DepositOrderDropProcessActivity.setCurrentDetailBean(activity, detailDataBean);
            DepositOrderDropProcessActivity.setOrderNo(activity, detailDataBean.getOrderNo());
            DepositOrderDropProcessActivity.refreshWithData(activity, detailDataBean);
        } else {
            activity.cancelLoading();
        }
    }

    @Override
    public <T> void onDataResultFailure(T t) {
        DepositOrderDropProcessActivity activity = (DepositOrderDropProcessActivity) this.primary;
        activity.cancelLoading();
        MyContext.instance.showToastMessage(activity.getResources().getString(AppStrings.tv_net_error), false);
    }
}
