/*
 * Shows the deposit problem page, which is logged as "problem_page". initData wires the views,
 * logs the load events and registers this activity with EventDispatcher; onDestroy unregisters it.
 * The back controls and the repay button close the screen through onBackPressed. The go-to-trade
 * button posts an EventResultController with code 2000 and then finishes. The payment button opens
 * HomeFragmentActivity on tab position 1 in a new task.
 */
package com.org.app2wintrade.activity.result.top_up;

import org.greenrobot.eventbus.Subscribe;
import app.resources.ViewIds;
import app.resources.LayoutIds;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.ParamUtils;

import app.binding.ButtonBarBinding;
import app.binding.AbstractTitleBarBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;

import events.EventDispatcher;

import analytics.AnalyticsTracker;

import org.greenrobot.eventbus.ThreadMode;

public class TopUpResultActivity extends Base2wintradeActivity implements View.OnClickListener {

    ImageView viewBack;
    TextView viewBackText, viewTitleText;
    LinearLayout viewTitleBarLaout;
    private ButtonBarBinding binding;
    private String backContent = "phone_back";

    public void initBindView() {
        if (baseBinding == null) return;
        // This screen maps backText to the back label and titleText to the title, where the
        // failure and processing screens use titleText and rightCompleteText.
        AbstractTitleBarBinding barBinding = binding.backBarBinding;
        viewBack = barBinding.rightIcon;
        viewBackText = barBinding.backText;
        viewTitleText = barBinding.titleText;
        viewTitleBarLaout = barBinding.contentLayout;
        initClickListener();
    }

    public void initClickListener() {
        viewBack.setOnClickListener(this);
        viewBackText.setOnClickListener(this);
        // onClick dispatches by view id, so these buttons act only if their ids equal one of the
        // ids it handles.
        binding.primaryButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (ButtonBarBinding) this.baseBinding;
        initBindView();
        String orderStatus = "";
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            orderStatus = extras.getString("orderStatus");
        }

        AnalyticsTracker.logEvent("Deposit_Result", "deposit_result", "loadStart", ParamUtils.formatParam("problem_page, order_status:", orderStatus, AnalyticsTracker.getInstance()), null);
        // The subscription lasts from here until onDestroy. updateView is this class's only
        // @Subscribe method, and it ignores every event.
        EventDispatcher.getDefault().register(this);

        setStatusBarColor(this, Color.parseColor("#FF1A2036"));
        viewTitleBarLaout.setBackgroundColor(Color.parseColor("#FF1A2036"));
        viewTitleText.setText("DEPOSIT");

        initComboTouchEffects(viewBackText, viewBack);
        // The buttons get their touch effects through a lookup by resource id, not through the
        // binding fields.
        initViewTouchEffects(findViewById(ViewIds.view_Repaysubmit), findViewById(ViewIds.view_paymentsubmit));
        AnalyticsTracker.logEvent("Deposit_Result", "deposit_result", "loadComplete", ParamUtils.formatParam("problem_page, order_status:", orderStatus, AnalyticsTracker.getInstance()), null);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_results;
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
        } else if (id == ViewIds.view_go_to_trade) {
            if (!ButtonUtils.isFastDoubleClick(id)) {
                // The event is posted before finish(). The success screen's subscriber reacts only
                // to code 2001, so this code 2000 event does nothing there.
                EventDispatcher.getDefault().post(new EventResultController<>(2000));
                finish();
            }
        } else if (id == ViewIds.view_Repaysubmit) {
            if (!ButtonUtils.isFastDoubleClick(id)) {
                // Unlike on the failure screen, the repay label is set inside the double-tap
                // guard, so an ignored second tap neither relabels nor closes the screen.
                backContent = "repay_back";
                onBackPressed();
            }
        } else if (id == ViewIds.view_paymentsubmit) {
            if (!ButtonUtils.isFastDoubleClick(id)) {
                Bundle paymentBundle = new Bundle();
                paymentBundle.putInt("tab_position", 1);
                // This screen is not finished here; whether it survives depends on how
                // startNewTaskActivity launches the home screen.
                startNewTaskActivity(HomeFragmentActivity.class, paymentBundle);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so that the destroyed activity no longer
        // receives events.
        EventDispatcher.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController event) {
    }


    @Override
    public void onResume() {
        super.onResume();
        hideBottomMenu();
    }

}
