/*
 * A two-button confirm dialog with a single content line. The cancel text and the close icon
 * dismiss it, and OK acts only through the listener passed to setOkClick. init and setOkClick use
 * views found in initView.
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

public class WidgetDialogCancel extends WidgetDialogNormalBase {
    private TextView viewContent;
    private TextView viewOk;
    private TextView viewCancel;
    private ImageView viewClose;

    public WidgetDialogCancel(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_cancel_layout;
    }

    @Override
    public void initView() {
        viewContent = (TextView) findViewById(ViewIds.tv_content);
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
        // Both text buttons get the touch alpha feedback; the close icon does not.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(viewCancel, viewOk);
    }

    /**
     * Null or empty arguments leave the text from the layout in place. For example, init("Sure?",
     * null, null) changes only the content.
     */
    public void init(String content,String ok,String cancel){
        if(!TextUtils.isEmpty(content))
            viewContent.setText(content);
        if(!TextUtils.isEmpty(ok))
            viewOk.setText(ok);
        if(!TextUtils.isEmpty(cancel))
            viewCancel.setText(cancel);
    }

    /**
     * The dialog stays open after OK unless the supplied listener cancels it.
     */
    public void setOkClick(View.OnClickListener listener){
        viewOk.setOnClickListener(listener);
    }
}
