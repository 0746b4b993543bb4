/*
 * Shows the deposit success receipt. initData reads "orderStatus" for analytics, fills the time,
 * order number and amount from an "obj" order extra, and shows a "balance" extra with the currency
 * prefix. It registers for events so that updateView can refresh both balance fields when a code
 * 2001 event carries a new balance. It also fetches the KYC info from MyContext and marks it with
 * setPayOrder(true). The submit button sends users who still need level-one verification to
 * CompleteKycFirstActivity and sends everyone else to home tab 2 in a new task.
 */
package com.org.app2wintrade.activity.result.top_up;

import org.greenrobot.eventbus.Subscribe;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.AppStrings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.ParamUtils;

import app.binding.BaseDetailBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.CompleteKycFirstActivity;
import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.StringUtil;

import events.EventDispatcher;

import app.ui.NotificationPushManager;

import java.io.Serializable;

import analytics.AnalyticsTracker;

import org.greenrobot.eventbus.ThreadMode;

public class TopUpSuccessfulActivity extends Base2wintradeActivity implements View.OnClickListener {

    ImageView viewBack;
    /**
     * viewBalanceTxt and view_balance are separate views. The "balance" extra fills only
     * viewBalanceTxt, while updateView writes both.
     */
    TextView viewBackText, viewTitleText, viewTimeTxt, viewOrdernoTxt, viewAmountTxt, viewBonusTxt, viewBalanceTxt, view_balance;

    LinearLayout viewTitleBarLaout;
    Button viewSubmit;
    /**
     * Set only in initData and then read in onClick, so the submit branch relies on initData
     * having run. It is not re-read after the user returns from the verification screen.
     */
    UserKycInfoBean kycInfoBean;
    private BaseDetailBinding binding;
    private String backContent = "phone_back";
    /**
     * Stays null when "obj" is missing or is not a RechargeOrderDetailDataBean.
     */
    private RechargeOrderDetailDataBean detailDataBean;

    public void initBindView() {
        if (baseBinding == null) return;
        viewBack = binding.backBarBinding.rightIcon;
        viewBackText = binding.backBarBinding.titleText;
        viewTitleText = binding.backBarBinding.rightCompleteText;
        viewTitleBarLaout = binding.backBarBinding.contentLayout;
        // The binding names do not match their use: footerText shows the apply time, statusText
        // the order number, titleText the amount and amountText the balance.
        viewTimeTxt = binding.footerText;
        viewOrdernoTxt = binding.statusText;
        viewAmountTxt = binding.titleText;
        viewBonusTxt = binding.detailText;
        viewBalanceTxt = binding.amountText;

        // subtitleText is written only by updateView, so it keeps its layout text until a code
        // 2001 event arrives.
        view_balance = binding.subtitleText;
        viewSubmit = binding.actionButton;
        initClickListener();
    }

    public void initClickListener() {
        viewBack.setOnClickListener(this);
        viewBackText.setOnClickListener(this);
        viewSubmit.setOnClickListener(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (BaseDetailBinding) this.baseBinding;
        initBindView();
        String orderStatus = "";
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            orderStatus = extras.getString("orderStatus");
        }

        AnalyticsTracker.logEvent("Deposit_Result", "deposit_result", "loadStart", ParamUtils.formatParam("success_page, order_status:", orderStatus, AnalyticsTracker.getInstance()), null);
        EventDispatcher.getDefault().register(this);

        setStatusBarColor(this, Color.parseColor("#FF1A2036"));
        viewTitleBarLaout.setBackgroundColor(Color.parseColor("#FF1A2036"));
        viewTitleText.setText("DEPOSIT");
        if (extras != null) {
            Serializable serializable = extras.getSerializable("obj");
            // The instanceof test also rejects null, so a missing or wrongly typed extra leaves
            // the time, order and amount views untouched.
            if (serializable instanceof RechargeOrderDetailDataBean) {
                detailDataBean = (RechargeOrderDetailDataBean) serializable;
                initViewData(detailDataBean);
            }

            String balance = extras.getString("balance");
            // isEmpty treats a missing key (null) and "" alike, so viewBalanceTxt keeps its layout
            // text. For example, "250" is shown as the tv_indian_unit string followed by "250".
            if (!TextUtils.isEmpty(balance)) {
                String paymentSubtitle = getAppSource().getString(AppStrings.tv_indian_unit) + balance;
                viewBalanceTxt.setText(paymentSubtitle);
            }

        }
        kycInfoBean = MyContext.instance.getKycInfo();
        // Called without a null check, so getKycInfo() must return an object here.
        kycInfoBean.setPayOrder(true);

        initComboTouchEffects(viewBackText, viewBack);

        AnalyticsTracker.logEvent("Deposit_Result", "deposit_result", "loadComplete", ParamUtils.formatParam("success_page, order_status:", orderStatus, AnalyticsTracker.getInstance()), null);
    }

    private void initViewData(RechargeOrderDetailDataBean model) {
        // apply time is in seconds
        String applytime = TimeUtil.getMMDDAndTime(model.getApplyTime() * 1000L);
        viewTimeTxt.setText(applytime);
        String accId = model.getOrderNo();
        viewOrdernoTxt.setText(accId);
        // The amount goes through StringUtil.decimalFormat and then gets the same currency prefix
        // as the balance.
        String paymentSubtitle = getAppSource().getString(AppStrings.tv_indian_unit) + StringUtil.decimalFormat(model.getApplyAmount());
        viewAmountTxt.setText(paymentSubtitle);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_successful;
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.getInstance().logEvent("back", "deposit_result", "click", backContent, null);
        finish();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.view_back || id == ViewIds.view_back_text) {
            this.backContent = "app_back";
            onBackPressed();
        } else if (id == ViewIds.view_submit) {
            if (!ButtonUtils.isFastDoubleClick(id)) {
                AnalyticsTracker.getInstance().logPage(this, "deposit success");
                // Both conditions must hold to go to verification; any other state takes the home
                // route.
                if (kycInfoBean.isPrompt() && kycInfoBean.levelOneIsEmpty()) {
                    AnalyticsTracker.getInstance().logEvent("go_to_trade", "deposit success", "click", "to_verification", null);
                    Intent intent = new Intent(this, CompleteKycFirstActivity.class);
                    intent.putExtra("source", "depositSuccess");
                    // This screen is not finished here, so backing out of verification returns to
                    // the receipt.
                    startAppActivity(intent);
                } else {
                    NotificationPushManager.getInstance().setPendingShow(true);
                    Bundle bundle = new Bundle();
                    // Tab position 2, where the problem page uses position 1.
                    bundle.putInt("tab_position", 2);
                    startNewTaskActivity(HomeFragmentActivity.class, bundle);
                    finish();
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController event) {
        // Only code 2001 is handled, and its data must be a String or the cast throws
        // ClassCastException. Code 2000 from the problem page falls through.
        if (event.getEventCode() == 2001) {
            if (event.getData() != null) {
                String balance = (String) event.getData();
                String paymentSubtitle = getAppSource().getString(AppStrings.tv_indian_unit) + balance;
                viewBalanceTxt.setText(paymentSubtitle);
                // Both balance views receive the same prefixed text.
                view_balance.setText(paymentSubtitle);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        hideBottomMenu();
    }
}
