/*
 * Shows the deposit processing screen. initData takes the base binding, and initBindView then
 * pulls the title-bar views from the nested binding and attaches listeners. It reads "orderStatus"
 * only for the loadStart and loadComplete analytics events. The back icon, the back text and the
 * system back log a "back" event and finish. The action button is guarded against double taps. It
 * reads the "transationModel" order from the intent, opens TransactionDetailNewActivity for that
 * order number, and finishes this screen.
 */
package com.org.app2wintrade.activity.result.top_up;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.ParamUtils;

import app.binding.ButtonBaseBinding;
import app.binding.AbstractTitleBarBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.viewlibrary.util.ButtonUtils;

import app.ui.NotificationPushManager;

import analytics.AnalyticsTracker;

public class TopUpProcessingActivity extends Base2wintradeActivity implements View.OnClickListener {

    ImageView viewBack;
    TextView viewBackText, viewTitleText;
    LinearLayout viewTitleBarLaout;
    Button viewOksubmit;
    private ButtonBaseBinding binding;
    private String backContent = "phone_back";

    public void initBindView() {
        // Checks baseBinding rather than binding. initData sets binding from baseBinding just
        // before this call, so both are null or both are set.
        if (baseBinding == null) return;
        // The title-bar views come from the nested includedBinding. Only the action button comes
        // from the outer binding.
        AbstractTitleBarBinding layoutBarBinding = binding.includedBinding;
        viewBack = layoutBarBinding.rightIcon;
        viewBackText = layoutBarBinding.titleText;
        viewTitleText = layoutBarBinding.rightCompleteText;
        viewTitleBarLaout = layoutBarBinding.contentLayout;
        viewOksubmit = binding.actionButton;
        // Listeners are attached last because initClickListener dereferences the fields assigned
        // above.
        initClickListener();
    }

    public void initClickListener() {
        viewBack.setOnClickListener(this);
        viewBackText.setOnClickListener(this);
        viewOksubmit.setOnClickListener(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (ButtonBaseBinding) this.baseBinding;
        initBindView();
        String orderStatus = "";
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Stays "" without extras. It becomes null if extras exist but lack the key.
            orderStatus = extras.getString("orderStatus");
        }

        AnalyticsTracker.logEvent("Deposit_Result", "deposit_result", "loadStart", ParamUtils.formatParam("processing_page, order_status:", orderStatus, AnalyticsTracker.getInstance()), null);

        setStatusBarColor(this, Color.parseColor("#FF1A2036"));
        // Unlike the other deposit result screens, this one recolours only the status bar and
        // leaves the title bar background unchanged.
        viewTitleText.setText("DEPOSIT");

        initComboTouchEffects(viewBackText, viewBack);
        AnalyticsTracker.logEvent("Deposit_Result", "deposit_result", "loadComplete", ParamUtils.formatParam("processing_page, order_status:", orderStatus, AnalyticsTracker.getInstance()), null);
    }


    @Override
    public int layoutResID() {
        return LayoutIds.activity_processing;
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
        } else if (id == ViewIds.view_Oksubmit) {
            // If isFastDoubleClick reports a repeat tap on this id, the tap is ignored, so a quick
            // double tap opens only one detail screen.
            if (!ButtonUtils.isFastDoubleClick(id)) {
                RechargeOrderDetailDataBean transationModel = (RechargeOrderDetailDataBean) getIntent().getExtras().getSerializable("transationModel");
                // When the "transationModel" extra is missing or null, the tap does nothing and
                // this screen stays open.
                if (null != transationModel) {
                    NotificationPushManager.getInstance().setPendingShow(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", transationModel.getOrderNo());
                    bundle.putInt("OrderType", 1);
                    startActivity(TransactionDetailNewActivity.class, bundle);
                    // Finishing after startActivity means back from the detail screen skips this
                    // processing page.
                    finish();
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        hideBottomMenu();
    }

}
