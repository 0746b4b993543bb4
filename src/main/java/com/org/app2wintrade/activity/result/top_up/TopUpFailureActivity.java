/*
 * Shows the deposit failure screen. initData takes the base binding, wires the views, and reads
 * the "orderStatus" and "fail" extras. It logs a loadStart event before setting up the screen and
 * a loadComplete event after, then shows the passed failure text or a default message. The back
 * icon, the back text, the repay button and the system back all end in onBackPressed. That method
 * logs a "back" event tagged with backContent, sets a pending flag on NotificationPushManager, and
 * finishes.
 */
package com.org.app2wintrade.activity.result.top_up;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.ParamUtils;

import app.binding.AbstractRepayBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.base.Base2wintradeActivity;

import app.ui.NotificationPushManager;

import analytics.AnalyticsTracker;

public class TopUpFailureActivity extends Base2wintradeActivity implements View.OnClickListener {

    ImageView viewBack;
    TextView viewBackText, viewTitleText, viewFailContent;
    LinearLayout viewTitleBarLaout;
    Button viewRepaysubmit;
    private AbstractRepayBinding binding;
    /**
     * Label sent with the back event. It stays "phone_back" unless onClick overwrites it before
     * calling onBackPressed, so a system back press is logged as "phone_back".
     */
    private String backContent = "phone_back";


    public void initBindView() {
        // Must run after initData has assigned binding; with a null binding no view field is set
        // and no listener is attached.
        if (binding == null) return;
        viewBack = binding.viewBackBar.rightIcon;
        viewBackText = binding.viewBackBar.titleText;
        viewTitleText = binding.viewBackBar.rightCompleteText;
        viewTitleBarLaout = binding.viewBackBar.contentLayout;
        viewRepaysubmit = binding.repayButton;
        viewFailContent = binding.failContent;
        viewBack.setOnClickListener(this);
        viewBackText.setOnClickListener(this);
        viewRepaysubmit.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast requires the base class to have inflated layoutResID into an
        // AbstractRepayBinding, or it throws ClassCastException.
        binding = (AbstractRepayBinding) this.baseBinding;
        initBindView();
        String orderStatus = "";
        String fail = "";
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // With no default, getString returns null when the key is missing, so orderStatus can
            // be null when extras exist without it. It stays "" when there are no extras at all.
            orderStatus = extras.getString("orderStatus");
            // The "" default sends a missing message into the fallback below.
            fail = extras.getString("fail", "");
        }

        AnalyticsTracker.logEvent("Deposit_Result", "deposit_result", "loadStart", ParamUtils.formatParam("fail_page, order_status:", orderStatus, AnalyticsTracker.getInstance()), null);

        setStatusBarColor(this, Color.parseColor("#FF1A2036"));
        viewTitleBarLaout.setBackgroundColor(Color.parseColor("#FF1A2036"));
        viewTitleText.setText("DEPOSIT");
        if (TextUtils.isEmpty(fail)) {
            fail = "Your payment failed.";
        }
        viewFailContent.setText(fail);

        initComboTouchEffects(viewBackText, viewBack);
        AnalyticsTracker.logEvent("Deposit_Result", "deposit_result", "loadComplete", ParamUtils.formatParam("fail_page, order_status:", orderStatus, AnalyticsTracker.getInstance()), null);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_failure;
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.getInstance().logEvent("back", "deposit_result", "click", backContent, null);
        // Of the four deposit result screens, this is the only back path that calls
        // setPendingShow(true).
        NotificationPushManager.getInstance().setPendingShow(true);
        finish();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.view_back || id == ViewIds.view_back_text) {
            this.backContent = "app_back";
            onBackPressed();
        } else if (id == ViewIds.view_Repaysubmit) {
            // The repay button closes this screen through the same back path and is logged as
            // "repay_back". It opens nothing new.
            this.backContent = "repay_back";
            onBackPressed();
        }
        // Runs after every click, including views whose id matches neither branch.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        hideBottomMenu();
    }
}
