/*
 * Deposit tips dialog that closes through three routes: the OK button, the close icon and taps on
 * the root layout. Each route logs its own click event before cancelling. Because Dialog.cancel
 * ends in dismiss, the dismiss override runs for each route, and also for back-key cancellation,
 * which the constructor enables. That override stores the dismissal time under
 * user_show_deposit_tips and logs a dismiss event. initDatas sets the message text after initView.
 */
package com.org.app2wintrade.util.CustomDialog;

import analytics.AnalyticsTracker;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import tracking.EventTracker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * @Description 充值提示弹框
 */

public class WidgetDialogDepositTips extends WidgetDialogNormalBase {

    private RelativeLayout layout_parent;

    private TextView tvContent;


    private ImageView img_close;

    private TextView btnOk;

    public WidgetDialogDepositTips(Context context                ) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_deposit_tips;
    }


    /**
     * Empty content keeps the layout's text. For non-empty content, calling this before initView
     * has bound tvContent throws a NullPointerException.
     */
    public void initDatas(String content) {
       if (!TextUtils.isEmpty(content)){
           tvContent.setText(content);
       }
    }


    @Override
    public void initView() {
        layout_parent = findViewById(ViewIds.layout_parent);
        tvContent = findViewById(ViewIds.view_day_time);
        img_close = findViewById(ViewIds.img_close);
        btnOk = findViewById(ViewIds.tv_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track( "i_know", "tips_dialog", "click", null, null);
                cancel();
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

        // Taps on the root layout that no child consumes close the dialog with an out_area event.
        layout_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track( "out_area", "tips_dialog", "click", null, null);
                cancel();
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track( "icon_close", "tips_dialog", "click", null, null);
                cancel();
                cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

        // The alpha touch effect covers the OK button and the close icon but not the root layout.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(btnOk,img_close );
    }

    /**
     * Runs on every close path, so one tap produces two events: the button's click event and this
     * dismiss event. The stored value is the current time in milliseconds.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        SharePreferenceUtil.put("user_show_deposit_tips", System.currentTimeMillis());
        AnalyticsTracker.getInstance().trackEvent( "dismiss", "tips_dialog", "response", null, null);
    }



}
