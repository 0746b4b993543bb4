/*
 * A level dialog that explains the demo and real accounts, showing the demo balance and the
 * minimum deposit. The close icon, the demo button and a tap on the dialog's background view all
 * cancel it. The action of the real-deposit button comes only from setRealClick. initView finds
 * the views and wires the handlers, and showDialogAboutAccount fills the texts from the app-wide
 * resources.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.AppStrings;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogLevelBase;

public class WidgetDialogAboutAccount extends WidgetDialogLevelBase {

    private ImageView imgClose;
    private TextView tvDemoBalance;
    private TextView tvDemoButton;
    private TextView tvRealButton;
    private TextView tvMinAmount;

    public WidgetDialogAboutAccount(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
        // The dialog can be dismissed both by back and by touching outside its window.
        setCanceledOnTouchOutside(true);
    }

    private void initLis() {

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        // The demo button only closes the dialog, exactly like the close icon.
        tvDemoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });


        // dialog空白处关闭
        if (mView != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                }
            });
        }

        // Both buttons get the touch alpha feedback, although only the demo button receives a
        // listener here.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(new View[]{tvDemoButton,tvRealButton});

    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_des_about_account;
    }


    @Override
    public void initView() {
        imgClose = (ImageView) findViewById(ViewIds.img_close);
        tvDemoBalance = findViewById(ViewIds.tv_demo_account_balance);
        tvDemoButton = (TextView) findViewById(ViewIds.tv_demo_button);
        tvRealButton = (TextView) findViewById(ViewIds.tv_real_button);
        tvMinAmount = findViewById(ViewIds.tv_min_amount);
        initLis();
    }

    /**
     * A fixed name string that identifies this dialog to the level base class.
     */
    @Override
    public String getLevelDialogName() {
        return "WidgetDialogAboutAccount";
    }

    /**
     * Texts are built by concatenation. For example, amount "1000" and minAmount "100" give demo
     * label + " " + unit + "1000 balance", then unit + "100", then deposit label + " " + unit +
     * "100". Before initView all three views are null, so the call changes nothing.
     */
    public void showDialogAboutAccount(String amount, String minAmount){
        if(tvDemoBalance!=null)
            tvDemoBalance.setText(MyContext.instance.getResources().getString(AppStrings.tv_you_demo_account)+" "+
                    MyContext.instance.getResources().getString(AppStrings.tv_indian_unit)+amount+" balance");
        if(tvMinAmount!=null)
            tvMinAmount.setText(MyContext.instance.getResources().getString(AppStrings.tv_indian_unit)+ minAmount);

        if(tvRealButton != null)
            tvRealButton.setText(MyContext.instance.getResources().getString(AppStrings.tv_deposit_with)+" "+
                    MyContext.instance.getResources().getString(AppStrings.tv_indian_unit)+minAmount);
    }

    /**
     * Before initView the field is null and the listener is dropped rather than stored, so this
     * call must come after initView.
     */
    public void setRealClick(View.OnClickListener listener){
        if(tvRealButton!=null)
            tvRealButton.setOnClickListener(listener);
    }
}
