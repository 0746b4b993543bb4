/*
 * Shows a maintenance countdown and leaves the screen once the service upgrade end time passes.
 * initData parses a ServiceUpgradeModel from the "service_upgrading_info" extra and binds two
 * digit views each for hours, minutes and seconds. It then starts a DownOrderCountdownTimer toward
 * the model's end time, or finishes at once if that time has passed. Static accessors let outside
 * code read the looper fields and presenter and call showUpgradingDialog and startMainActivity.
 * Presenter callbacks restart the countdown or finish the screen, and the exit button or a double
 * back press ends the process.
 */
package com.org.app2wintrade.activity.user;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import countdown.DownOrderCountdownTimer;

import app.social.JsonUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.R;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.model.user.ServiceUpgradeModel;
import com.org.commonrequestlibrary.presenter.user.ServiceUpgradePresenter;

import java.util.Date;

/**
 * 维护公告页面
 */

public class ServiceUpgradingActivity extends Base2wintradeBindingActivity implements ServiceUpgradePresenter.OnServiceUpgradeCallBack, View.OnClickListener {
    private CountDownTimer countDownTimer;
    private TextView tvSecondLeft;
    private TextView tvSecondRight;
    private TextView tvHourLeft;
    private TextView tvHourRight;
    private TextView tvMinLeft;
    private TextView tvMinRight;
    private TextView tvExit;

    private ServiceUpgradePresenter serviceUpgradePresenter;
    private ServiceUpgradeModel serviceUpgradeModel;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long exitNow;
    /**
     * 1 * 60 * 1000 = 60000 ms, exposed through getLooperTime; lastLooperStartTime holds the
     * remaining milliseconds from the latest countdown start.
     */
    private long looperTime = 1 * 60 * 1000;
    private long lastLooperStartTime;

    public static long getLastLooperStartTime(ServiceUpgradingActivity activity) {
        return activity.lastLooperStartTime;
    }

    public static long getLooperTime(ServiceUpgradingActivity activity) {
        return activity.looperTime;
    }

    public static ServiceUpgradePresenter getServiceUpgradePresenter(ServiceUpgradingActivity activity) {
        return activity.serviceUpgradePresenter;
    }

    public static void setLastLooperStartTime(ServiceUpgradingActivity activity, long lastLooperStartTime) {
        activity.lastLooperStartTime = lastLooperStartTime;
    }

    public static void showUpgradingDialog(ServiceUpgradingActivity activity, String hour, String min, String second) {
        activity.showUpgradingDialog(hour, min, second);
    }

    public static void startMainActivity(ServiceUpgradingActivity activity) {
        activity.startMainActivity();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String serviceUpgradingInfo = getIntent().getStringExtra("service_upgrading_info");
        if (!TextUtils.isEmpty(serviceUpgradingInfo)) {
            // When the extra is missing, finish() is called and the setup below is skipped.
            serviceUpgradeModel = (ServiceUpgradeModel) JsonUtils.fromJson(serviceUpgradingInfo, ServiceUpgradeModel.class);
        } else {
            finish();
            return;
        }


        // The presenter reports back to this activity through OnServiceUpgradeCallBack.
        serviceUpgradePresenter = new ServiceUpgradePresenter(this);

        tvHourLeft = findViewById(R.id.tv_hour_left);
        tvHourRight = findViewById(R.id.tv_hour_right);
        tvMinLeft = findViewById(R.id.tv_min_left);
        tvMinRight = findViewById(R.id.tv_min_right);
        tvSecondLeft = findViewById(R.id.tv_second_left);
        tvSecondRight = findViewById(R.id.tv_second_right);
        tvExit = findViewById(R.id.tv_exit);
        tvExit.setOnClickListener(this);

        // Either starts the countdown or finishes the screen at once if the end time has passed.
        checkServiceUpgradingTime(serviceUpgradeModel);

        AnalyticsTracker.getInstance().trackEvent("service_upgrading", "service_upgrading",
                "loadComplete",
                null, null);
    }

    @Override
    public int layoutResID() {
        return R.layout.view_service_upgrading_layout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_exit) {
            // System.exit does not return, so the click tracking below runs only for other views.
            finishAll();
            System.exit(0);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it can't keep running after the activity is destroyed.
        cancelCountDownTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 ignores a held key. Example: exitNow 0 and a press at 10000 ms gives a
        // gap over 2000 ms, so the toast shows and exitNow becomes 10000. A press at 11500 gives
        // 1500, which is within 2000 and above 0, so the app exits. Returning true consumes the
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            long now = System.currentTimeMillis();
            if ((now - exitNow) > 2000) {
                Toast.makeText(this, getAppSource().getString(R.string.confirm_exit_app), Toast.LENGTH_SHORT).show();
                exitNow = System.currentTimeMillis();
            } else if ((System.currentTimeMillis() - exitNow) > 0) {
                finishAll();
                System.exit(0);
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }


    @Override
    public void startServiceUpgrading(ServiceUpgradeModel serviceUpgradeModel) {
        checkServiceUpgradingTime(serviceUpgradeModel);
    }

    @Override
    public void serviceUpgradingIsEnd() {
        startMainActivity();
    }


    @Override
    public void showTipsDialog(ServiceUpgradeModel serviceUpgradeModel) {

    }

    /**
     * Despite its name, it only cancels the timer and finishes this activity.
     */
    private void startMainActivity() {

        cancelCountDownTimer();
        finish();
    }


    /**
     * The end is parsed from its string form as seconds, then multiplied by 1000 and reduced by
     * the current time to give the remaining milliseconds. Example: an end 90 seconds ahead gives
     * 90000, and a timer starts with that length. A non-numeric end makes Long.parseLong throw,
     * which is not caught here.
     */
    public void checkServiceUpgradingTime(ServiceUpgradeModel serviceUpgradeModel) {
        Date currentDate = new Date();
        long endTime = (Long.parseLong(serviceUpgradeModel.getEnd()) * 1000) - currentDate.getTime();
        if (endTime > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            lastLooperStartTime = endTime;
            countDownTimer = new DownOrderCountdownTimer(this, endTime, 1);
            countDownTimer.start();
        } else {
            startMainActivity();
        }
    }


    /**
     * Splits a number string over two digit views: "5" gives "0" and "5", "12" gives "1" and "2",
     * and "123" shows only "1" and "2". A null or empty text leaves both views unchanged.
     */
    private void updateView(TextView leftView, TextView rightView, String text) {
        if (!TextUtils.isEmpty(text)) {
            int num = text.length();
            if (num >= 2) {
                leftView.setText(text.substring(0, 1));
                rightView.setText(text.substring(1, 2));
            } else {
                leftView.setText("0");
                rightView.setText(text);
            }
        }
    }
    private void showUpgradingDialog(String hour, String min, String second) {

        updateView(tvHourLeft, tvHourRight, hour);
        updateView(tvMinLeft, tvMinRight, min);
        updateView(tvSecondLeft, tvSecondRight, second);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
