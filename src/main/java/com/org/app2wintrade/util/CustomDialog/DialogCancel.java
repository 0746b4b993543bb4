/*
 * Shows a generic confirm/cancel dialog with a message and two buttons whose texts can be
 * replaced. initView binds the views and makes the cancel button close the dialog. The OK button
 * has no action until setOkClick gives it one. Both init and setOkClick use views assigned in
 * initView, so initView must run first.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * 确认/取消对话框
 */
public class DialogCancel extends WidgetDialogNormalBase  {

    public DialogCancel(Context context) {
        super(context, StyleIds.style_dialog);
        // Lets the back key cancel the dialog as well.
        setCancelable(true);
    }

    private TextView viewContent;
    private TextView viewOk;
    private TextView viewCancel;

    @Override
    public int getLayout() {
        return LayoutIds.dialog_cancel_layout;
    }

    /**
     * A null or empty argument keeps the layout's text for that view; for example, init("Quit?",
     * null, "") changes only the message.
     */
    public void init(String content, String ok, String cancel) {
        if (!TextUtils.isEmpty(content)) viewContent.setText(content);
        if (!TextUtils.isEmpty(ok)) viewOk.setText(ok);
        if (!TextUtils.isEmpty(cancel)) viewCancel.setText(cancel);
    }

    @Override
    public void initView() {
    
        viewContent = (TextView) findViewById(ViewIds.tv_content);
        viewOk = (TextView) findViewById(ViewIds.tv_ok);
        viewCancel = (TextView) findViewById(ViewIds.tv_cancel);
    
    
        viewCancel.setOnClickListener(v ->{
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        } );
        // Both buttons get the alpha touch effect, even before OK has a listener.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(viewOk, viewCancel);
    }


    /**
     * Replaces any earlier listener; the dialog is not dismissed unless the listener itself does
     * it.
     */
    public void setOkClick(View.OnClickListener listener) {
        viewOk.setOnClickListener(listener);
    }

}
