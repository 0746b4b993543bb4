/*
 * Success screen shown after the withdrawal account change is submitted. Leaving it by the system
 * back key, the send button or the back-bar controls opens HomeFragmentActivity. Any other click
 * only reaches analytics tracking.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.SingleTextBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.viewlibrary.util.ButtonUtils;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ChangeAccountSuccessActivity extends Base2wintradeBindingActivity implements View.OnClickListener {
    private SingleTextBinding successLayoutBinding;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast assumes the base class inflated a SingleTextBinding for this layout; any other
        // binding type throws ClassCastException here.
        successLayoutBinding = (SingleTextBinding) baseBinding;
        successLayoutBinding.backBar.rightCompleteText.setText("Change Withdrawal Account");
        successLayoutBinding.backBar.rightIcon.setOnClickListener(this);
        successLayoutBinding.backBar.rightCompleteText.setTextSize(12f);
        successLayoutBinding.backBar.titleText.setOnClickListener(this);
        successLayoutBinding.titleText.setOnClickListener(this);
        initComboTouchEffects(successLayoutBinding.backBar.titleText, successLayoutBinding.backBar.rightIcon);
    }


    @Override
    public int layoutResID() {
        return LayoutIds.activity_change_account_success_layout;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the home screen is started, so back leads to home
        // rather than to the previous screen.
        super.onBackPressed();
        startActivity(new Intent(this, HomeFragmentActivity.class));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.tv_send) {
            // A second tap within ButtonUtils' double-click window is tracked but otherwise
            // ignored, so home is not started twice.
            if (ButtonUtils.isFastDoubleClick(ViewIds.tv_send)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            //成功
            Intent intent = new Intent(this, HomeFragmentActivity.class);
            startActivity(intent);
        } else if (v.getId() == ViewIds.view_back_text || v.getId() == ViewIds.view_back) {
            Intent intent = new Intent(this, HomeFragmentActivity.class);
            startActivity(intent);
        }
        // Reached by every click except the fast double-click case, which tracks before returning,
        // so each click is tracked exactly once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
