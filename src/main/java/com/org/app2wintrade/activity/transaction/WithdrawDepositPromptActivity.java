/*
 * Prompt screen with back navigation and a single submit button. initData must cast the shared
 * base binding before initBindView maps the title-bar views and the button and makes this activity
 * their click listener. Submit opens the top-up screen and closes this prompt.
 */
package com.org.app2wintrade.activity.transaction;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.TradeButtonBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.viewlibrary.util.ButtonUtils;

/**
 *
 *存款 提现 提示
 */
public class WithdrawDepositPromptActivity extends Base2wintradeActivity implements View.OnClickListener {
    private TradeButtonBinding binding;
    TextView viewTitleText,viewBackText;
    LinearLayout viewTitleBarLaout;
    ImageView viewBack;
    Button viewSubmit;

    /**
     * Needs binding to be set already. It maps the title-bar controls and the action button onto
     * the view fields and registers this activity as their click listener.
     */
    public void initBindView() {
         viewBack = binding.tradeBar.rightIcon;
         viewBackText = binding.tradeBar.titleText;
         viewTitleText = binding.tradeBar.rightCompleteText;
         viewTitleBarLaout = binding.tradeBar.contentLayout;
         viewSubmit = binding.actionButton;
         viewBack.setOnClickListener(this);
         viewBackText.setOnClickListener(this);
         viewSubmit.setOnClickListener(this);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_withdraw_deposit_prompt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar and the title bar use the same dark color, so they read as one strip.
        setStatusBarColor(this, Color.parseColor("#FF1A2036"));
        binding  = (TradeButtonBinding)baseBinding;
        initBindView();

        viewTitleBarLaout.setBackgroundColor(Color.parseColor("#FF1A2036"));
        viewTitleText.setText("WITHDRAWAL");

        // Applies touch feedback to the back text and the back icon as a pair.
        initComboTouchEffects(viewBackText, viewBack);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom menu stays hidden after the user returns from
        // another screen.
        hideBottomMenu();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.view_back|| id == ViewIds.view_back_text) {
            finish();
        }
        else if (id == ViewIds.view_submit) {
            // A second tap inside the double-click window is only tracked and then returns early,
            // so the top-up screen cannot be opened twice.
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_submit)) {
                //快速点击不响应
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            } else {
                // Calling finish after starting the next screen removes this prompt from the back
                // stack.
                startActivity(TopUpHomeActivity.class);
                finish();
            }

        }

        // Every path reaches this line except the fast double click, which tracked itself before
        // returning.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
