/*
 * Shows one order's details from a bean passed in the intent extras and lets the user request
 * cancellation. initData builds the presenter, reads the bean, fills the views through
 * initViewDatas, and shows the alert view only when the isShowSuccessDialog extra is true.
 * Confirming the cancel dialog calls the presenter. Its answer arrives in onDataResultSuccess,
 * which replaces the bean with the returned one, refills the views and shows the success dialog,
 * or in onDataResultFailure, which shows an error dialog. Back navigation starts the transactions
 * list and finishes this screen.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.transaction.tab.TransactionsActivity;
import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogCancel;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogErrorAlert;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.viewlibrary.util.StringUtil;

import analytics.AnalyticsTracker;

import java.io.Serializable;

public class TransactionDetailActivity<layout_container> extends Base2wintradeActivity implements UIViewDataResultListener {

    @BindView(R.id.tv_server)
    public TextView tv_server;

    @BindView(R.id.view_back_text)
    public TextView viewBackText;

    @BindView(R.id.view_title_text)
    public TextView viewTitleText;

    @BindView(R.id.view_back)
    public ImageView viewBack;

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @BindView(R.id.layout_result)
    public LinearLayout layoutResult;

    @BindView(R.id.img_icon)
    public ImageView imgIcon;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_status)
    public TextView tvStatus;

    @BindView(R.id.tv_amount)
    public TextView tvAmount;

    @BindView(R.id.tv_amount_title)
    public TextView tv_amount_title;

    @BindView(R.id.tv_fail)
    public TextView tvFail;

    @BindView(R.id.tv_fee)
    public TextView tvFee;

    @BindView(R.id.tv_processing_time)
    public TextView tvProcessingTime;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.layout_fee)
    public LinearLayout layout_fee;

    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;

    @BindView(R.id.tv_amount_after)
    public TextView tvAmountAfter;

    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;

    @BindView(R.id.tv_mobile_phone)
    public TextView tvMobilePhone;

    @BindView(R.id.tv_bank_account)
    public TextView tvBankAccount;

    @BindView(R.id.tv_ifsc_code)
    public TextView tvIfscCode;

    @BindView(R.id.alert_view)
    public View alert_view;

    @BindView(R.id.tv_ptm_name)
    public TextView tvPaytmName;

    @BindView(R.id.tv_ptm_no)
    public TextView tvPaytmNo;

    @BindView(R.id.tv_bank_tips)
    public TextView tvTips;

    @BindView(R.id.layout_bank_info)
    public LinearLayout linearBankInfo;

    @BindView(R.id.layout_paytm_info)
    public LinearLayout layoutPtmInfo;

    private PopupWindow alertWindow;
    /**
     * Looked up in initData and passed to cancelLoadingWithView in both result callbacks.
     */
    private RelativeLayout layout_container;
    /**
     * Order on screen; while it is null, initViewDatas returns without touching any view.
     */
    private RechargeOrderDetailDataBean transationModel;
    private UIViewTopUpDataPresenter uiViewTopUpDataPresenter;

    public PopupWindow popupWindow;


    @Override
    public int layoutResID() {
        return R.layout.activity_transaction_detail;
    }



    /**
     * The back buttons route here too, so every way back opens the transactions list before this
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        startActivity(TransactionsActivity.class);
        finish();
    }

    /**
     * A Throwable is shown as the network error text and a String is shown as it is; any other
     * type only stops the loading view.
     */
    @Override
    public <T> void onDataResultFailure(T o) {
        cancelLoadingWithView(layout_container);
        if (o instanceof Throwable) {
            showErrorDialog(getAppSource().getString(R.string.tv_net_error));
            return;
        }
        if (o instanceof String) {
            String errorMsg = (String) o;
            showErrorDialog(errorMsg);
        }
    }

    /**
     * Only a bean result replaces transationModel, refills the views and shows the success dialog;
     * other types only stop the loading view.
     */
    @Override
    public <T> void onDataResultSuccess(T o) {
        cancelLoadingWithView(layout_container);
        if (o instanceof RechargeOrderDetailDataBean) {
            transationModel = (RechargeOrderDetailDataBean) o;
            initViewDatas();
            showSuccessDialog();
        }
    }

    /**
     * Requires the intent to carry extras. The presenter is created before any click can reach
     * cancelOrder. A missing or non-bean transationModel extra leaves the bean null, so
     * initViewDatas fills nothing.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBarColor(this, Color.parseColor("#FF1A2036"));
        // Replaced by the order title as soon as initViewDatas runs with a bean.
        viewTitleText.setText("DEPOSIT");
        layout_container = findViewById(R.id.layout_container);
        uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
        uiViewTopUpDataPresenter.setExceptionInterface(this);
        Bundle bundle = getIntent().getExtras();
        Serializable sor = bundle.getSerializable("transationModel");
        if (sor instanceof RechargeOrderDetailDataBean) {
            transationModel = (RechargeOrderDetailDataBean) sor;
        }
        initViewDatas();
        AnalyticsTracker.getInstance().trackEvent("transaction_detail",
                "transaction_detail",
                "loadComplete", null);

        // A missing extra counts as false and hides the alert view.
        boolean isShowSuccessDialog = bundle.getBoolean("isShowSuccessDialog", false);
        if (isShowSuccessDialog) alert_view.setVisibility(View.VISIBLE);
        else alert_view.setVisibility(View.GONE);

        initComboTouchEffects(viewBackText, viewBack);
        initViewTouchEffects(tv_server);

    }


    /**
     * The support id only records an analytics event, the two close ids hide the alert view, the
     * back ids go through onBackPressed, and cancel opens the confirm dialog.
     */
    @OnClick({R.id.view_back_text, R.id.view_back, R.id.tv_cancel, R.id.view_close_windows_icon,
            R.id.view_close_window_text, R.id.tv_server})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_server:
                AnalyticsTracker.getInstance().trackEvent("support",
                        "transaction_detail",
                        "click", null);
                break;
            case R.id.view_close_windows_icon:
            case R.id.view_close_window_text:
                alert_view.setVisibility(View.GONE);
                break;
            case R.id.view_back_text:
            case R.id.view_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                showCancelDialog();
                break;
            default:
                break;

        }
    }

    /**
     * Later steps override earlier ones. The final orderStatus "0" check sets both the result
     * layout and the cancel button, so the visibility set for them by the status-enable, type "01"
     * and status "03" steps is replaced, while the text those steps set stays. Any exception stops
     * the filling part way and is printed.
     */
    private void initViewDatas() {
        if (transationModel == null) return;
        try {
            viewTitleText.setText(transationModel.getTitle());
            tvTitle.setText(transationModel.getTitle());
            imgIcon.setImageResource(getImageId(transationModel.getOrderType()));
            tvAmount.setText(getAppSource().getString(R.string.tv_indian_unit) + StringUtil.decimalFormat4(transationModel.getApplyAmount()));
            tvFee.setText(getAppSource().getString(R.string.tv_indian_unit) + StringUtil.decimalFormat4(transationModel.getServiceFee()));
            // Status "01" shows the fixed word Success; every other status shows the server's
            // status text.
            if("01".equals(transationModel.getOrderStatus())){
                tvStatus.setText("Success");
            }else{
                tvStatus.setText(transationModel.getStatusContent());
            }

            // Only statuses "00" and "04" recolour the status; others keep the layout colour.
            if("00".equals(transationModel.getOrderStatus()) || "04".equals(transationModel.getOrderStatus())){
                tvStatus.setTextColor(getAppSource().getColor(R.color.color_FF7800));
            }
            if (transationModel.getStatusEnable()) {
                tvProcessingTime.setText("Processing time:" + transationModel.getConfirmTime());
                layoutResult.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
            }

            // 充值无手续费
            String orderType = transationModel.getOrderType();
            if ("01".equals(orderType)) {
                tvCancel.setVisibility(View.GONE);
                layout_fee.setVisibility(View.GONE);
                tv_amount_title.setText(getAppSource().getString(R.string.tv_deposit_amount));
            }

            String orderStatus = transationModel.getOrderStatus();
            if ("03".equals(orderStatus)) {
                tvProcessingTime.setText("Processing time:" + transationModel.getConfirmTime());
                tvCancel.setVisibility(View.GONE);
            }
            String reviewDesc = transationModel.getReviewDesc();
            if (!TextUtils.isEmpty(reviewDesc) && "02".equals(orderStatus)) {
                tvFail.setText(reviewDesc);
            }

            // Status "0" hides the result layout but keeps its space and shows cancel; any other
            // status, e.g. "03", shows the result and hides cancel.
            if("0".equals(transationModel.getOrderStatus())){
                layoutResult.setVisibility(View.INVISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
            }else{
                layoutResult.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
            }

            tvTime.setText(transationModel.getTime());
            tvOrderNo.setText(transationModel.getOrderNo());
            tvAmountAfter.setText(getAppSource().getString(R.string.tv_indian_unit) + StringUtil.decimalFormat4(transationModel.getRealAmount()));

            // Account type "01" fills the bank block, taking bank name and account from the same
            // name and number getters the other block uses. Any other type fills the other block,
            // which is hidden when both name and number are empty.
            if ("01".equals(transationModel.getCollectionAccountType())) {
                layoutPtmInfo.setVisibility(View.GONE);
                linearBankInfo.setVisibility(View.VISIBLE);
                tvMobilePhone.setText(transationModel.getMobile());
                tvBankName.setText(transationModel.getPaytmName());
                tvBankAccount.setText(transationModel.getPaytmNo());
                tvIfscCode.setText(transationModel.getIfscCode());
            } else {
                linearBankInfo.setVisibility(View.GONE);
                String ptmNo = transationModel.getPaytmNo();
                String ptmName = transationModel.getPaytmName();
                if (TextUtils.isEmpty(ptmName) && TextUtils.isEmpty(ptmNo)) {
                    layoutPtmInfo.setVisibility(View.GONE);
                } else {
                    layoutPtmInfo.setVisibility(View.VISIBLE);
                }
                // Null becomes empty. A number containing "+91" loses its first three characters
                // before "+91 " is added, so "+911234567890" becomes "+91 1234567890". Any other
                // number just gets "+91 " in front.
                if (ptmNo == null) {
                    ptmNo = "";
                } else if(ptmNo.contains("+91")){
                    String phoneNumber = ptmNo.substring(3);
                    ptmNo = "+91 "+ phoneNumber;
                }else{
                    ptmNo = "+91 "+ptmNo;
                }
                tvPaytmNo.setText(ptmNo);
                tvPaytmName.setText(ptmName);
            }

            // Statuses "00" and "04" use tips two and "02" uses tips three; every other status,
            // null included, uses tips one.
            String tipsSource = "";
            if ("00".equals(orderStatus) || "04".equals(orderStatus)) {
                tipsSource = getAppSource().getString(R.string.tv_tips_two);
            } else if ("01".equals(orderStatus)) {
                tipsSource = getAppSource().getString(R.string.tv_tips_one);
            } else if ("02".equals(orderStatus)) {
                tipsSource = getAppSource().getString(R.string.tv_tips_three);
            } else if ("03".equals(orderStatus)) {
                tipsSource = getAppSource().getString(R.string.tv_tips_one);
            } else if("0".equals(orderStatus)){
                tipsSource = getAppSource().getString(R.string.tv_tips_one);
            } else if("05".equals(orderStatus)){
                tipsSource = getAppSource().getString(R.string.tv_tips_one);
            } else {
                tipsSource = getAppSource().getString(R.string.tv_tips_one);
            }
            tvTips.setText(tipsSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only order type "01" maps to the deposit icon; every other value, null included, returns the
     * withdrawal icon.
     */
    public int getImageId(String orderType) {
        if ("01".equals(orderType)) {//充值
            return R.mipmap.icon_deposit;
        }
        if ("10".equals(orderType)) {//提现
            return R.mipmap.icon_with_drawal;
        }
        if ("0".equals(orderType)) {
            return R.mipmap.icon_with_drawal;
        }
        if ("1".equals(orderType)) {
            return R.mipmap.icon_with_drawal;
        }
        if ("2".equals(orderType)) {
            return R.mipmap.icon_with_drawal;
        }
        if ("-1".equals(orderType)) {
            return R.mipmap.icon_with_drawal;
        }
        return R.mipmap.icon_with_drawal;
    }

    /**
     * Only the Yes button gets a handler here: it sends the cancel request and then dismisses the
     * dialog. Any exception while building or showing the dialog is ignored.
     */
    private void showCancelDialog() {
        try {
            final WidgetDialogCancel cancelDialog = new WidgetDialogCancel(TransactionDetailActivity.this);
            cancelDialog.init("Are you sure you want to cancel this withdrawal request?", "Yes"
                    , "No");
            cancelDialog.setOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrder();
                    cancelDialog.cancel();
                }
            });
            cancelDialog.showDialog();
        } catch (Exception e) {
        }
    }

    /**
     * Needs transationModel to be set; the answer comes back through onDataResultSuccess or
     * onDataResultFailure.
     */
    private void cancelOrder() {
        uiViewTopUpDataPresenter.cancelWithdrawal(transationModel.getOrderNo());
    }

    /**
     * Puts the error text under the FAILURE heading with type argument 0 and a Close button that
     * dismisses the dialog; exceptions are ignored.
     */
    private void showErrorDialog(String error) {
        try {
            WidgetDialogErrorAlert alert = new WidgetDialogErrorAlert(this);
            if (alert.isShowing()) return;
            alert.initValues("Cancel", "Cancel request:", "FAILURE", error, "Close", null, 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.cancel();
                }
            });
            alert.showDialog();
        } catch (Exception e) {
        }
    }

    /**
     * Same dialog as showErrorDialog, but with SUCCESS, no message and type 1. It is shown after
     * every bean result, including the answer to a cancel request.
     */
    private void showSuccessDialog() {
        try {
            WidgetDialogErrorAlert alert = new WidgetDialogErrorAlert(this);
            if (alert.isShowing()) return;
            alert.initValues("Cancel", "Cancel request:", "SUCCESS", null, "Close", null, 1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.cancel();
                }
            });
            alert.showDialog();
        } catch (Exception e) {
        }
    }
}
