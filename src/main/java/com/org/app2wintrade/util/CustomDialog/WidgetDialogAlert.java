/*
 * A confirm dialog with a title, two content lines, an OK action and a cancel action. The cancel
 * text and the close icon dismiss it, while OK does nothing until setOkClick supplies a listener.
 * init overwrites only the texts it is given, and both setters use views found in initView.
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

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class WidgetDialogAlert extends WidgetDialogNormalBase {
    private TextView viewTitle;
    private TextView viewContent;
    private TextView viewContentDes;
    private TextView viewOk;
    private TextView viewCancel;
    private ImageView viewClose;

    public WidgetDialogAlert(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_alert_layout;
    }

    @Override
    public void initView() {
        viewTitle = (TextView) findViewById(ViewIds.view_title);
        viewContent = (TextView) findViewById(ViewIds.tv_content);
        viewContentDes = (TextView) findViewById(ViewIds.tv_content_des);
        viewOk = (TextView) findViewById(ViewIds.tv_ok);
        viewCancel = (TextView) findViewById(ViewIds.tv_cancel);
        viewClose = (ImageView)findViewById(ViewIds.view_close_windows_icon);
        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        // OK and cancel get the touch alpha feedback; the close icon does not.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(viewOk, viewCancel);
    }

    /**
     * Each null or empty argument keeps that view's text from the layout. For example, init("T",
     * null, "", "Yes", null) changes only the title and the OK label.
     */
    public void init(String title,String content,String contentDes,String ok,String cancel){
        if(!TextUtils.isEmpty(title))
            viewTitle.setText(title);
        if(!TextUtils.isEmpty(content))
            viewContent.setText(content);
        if(!TextUtils.isEmpty(contentDes))
            viewContentDes.setText(contentDes);
        if(!TextUtils.isEmpty(ok))
            viewOk.setText(ok);
        if(!TextUtils.isEmpty(cancel))
            viewCancel.setText(cancel);
    }

    /**
     * This replaces any earlier listener, and it does not dismiss the dialog itself, so the
     * listener must call cancel if closing is needed.
     */
    public void setOkClick(View.OnClickListener listener){
        viewOk.setOnClickListener(listener);
    }
}
