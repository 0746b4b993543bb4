/*
 * Shows a service upgrade notice whose title, message and time come from a ServiceUpgradeModel
 * passed to setBean. The texts are filled in showDialog, so setBean must come first, and a later
 * setBean does not change a popup already on screen. Each show also records the current day of the
 * year in shared preferences.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.model.user.ServiceUpgradeModel;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogLevelBase;

import java.util.Calendar;

/**
 * FileName: ServiceUpgradeTipsDialog
 * Description: Service upgrade tips dialog
 */
public class ServiceUpgradeTipsDialog extends
        WidgetDialogLevelBase implements View.OnClickListener {
    private TextView tvLastTime;
    private TextView tvTitle;
    private TextView tvKnow;
    private TextView tvUpdateDes;
    private ServiceUpgradeModel serviceUpgradeModel;

    public ServiceUpgradeTipsDialog(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public String getLevelDialogName() {
        return "ServiceUpgradeTipsDialog";
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_service_upgrade;
    }

    @Override
    public void initView() {
        // Views are bound and click listeners attached here rather than in the constructor.
        tvLastTime = findViewById(ViewIds.tv_last_time);
        tvTitle = findViewById(ViewIds.tv_title);
        tvUpdateDes = findViewById(ViewIds.tv_upgrade_des);
        tvKnow = findViewById(ViewIds.tv_know);
        findViewById(ViewIds.iv_cancel).setOnClickListener(this);
        tvKnow.setOnClickListener(this);

        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvKnow);
    }

    @Override
    public void onClick(View v) {
        // Both the close icon and the confirm text just close the dialog; the click is tracked in
        // either case.
        if (v.getId() == ViewIds.iv_cancel || v.getId() == ViewIds.tv_know) {
            this.cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    public void setBean(ServiceUpgradeModel serviceUpgradeModel){
        this.serviceUpgradeModel = serviceUpgradeModel;
    }

    @Override
    public void showDialog() {
        super.showDialog();

        // With no model set, the layout's own texts remain.
        if (serviceUpgradeModel != null){
            tvTitle.setText(serviceUpgradeModel.getTitle());
            tvUpdateDes.setText(serviceUpgradeModel.getMsg());
            tvLastTime.setText(serviceUpgradeModel.getShowTime());
        }
        // Only the day of the year is saved under "service_upgrade_dialog", for example 1 for
        // January 1, so the same number recurs each year.
        SharePreferenceUtil.put("service_upgrade_dialog", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }
}
