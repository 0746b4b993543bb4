/*
 * Shows a deposit amount range notice with a close icon, an acknowledge button and a body text set
 * through setContent. Both buttons route through onClick to the OnDepositLimitCallBack. Neither
 * button dismisses the dialog itself, so closing is left to the callback. Every click is tracked.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * 充值金额范围提示弹框
 */
public class DepositAmountRangeDialog extends WidgetDialogNormalBase implements View.OnClickListener{
    private ImageView iv_delete;
    private TextView tv_know;
    private TextView view_body_title;

    /**
     * Null until setOnDepositLimitCallBack is called; without it both buttons only record
     * tracking, and neither can close the dialog.
     */
    private OnDepositLimitCallBack onDepositLimitCallBack;

    public DepositAmountRangeDialog(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_deposit_amount_range_layout;
    }

    @Override
    public void initView() {
        iv_delete = findViewById(ViewIds.iv_delete);
        tv_know = findViewById(ViewIds.tv_know);
        view_body_title = findViewById(ViewIds.view_body_title);

        iv_delete.setOnClickListener(this);
        tv_know.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon is reported to the callback rather than dismissing here.
        if (id == ViewIds.iv_delete) {
            if (onDepositLimitCallBack != null) onDepositLimitCallBack.closeDialogClick();
        } else if (id == ViewIds.tv_know) {
            if (onDepositLimitCallBack != null) onDepositLimitCallBack.onKnowClick();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    public interface OnDepositLimitCallBack {
        //点击关闭按钮
        void closeDialogClick();
        //点击“知道了”按钮
        void onKnowClick();
    }

    public void setOnDepositLimitCallBack(OnDepositLimitCallBack onDepositLimitCallBack) {
        this.onDepositLimitCallBack = onDepositLimitCallBack;
    }

    /**
     * Null or empty content, or a call made before initView has bound the view, leaves the
     * layout's existing text unchanged.
     */
    public void setContent(String content) {
        if (view_body_title != null && !TextUtils.isEmpty(content)) {
            view_body_title.setText(content);
        }
    }
}
