/*
 * Shows a push-notification opt-in dialog that takes its texts from an AlertDataBean. Tapping the
 * open toggle does not flip the toggle itself: it asks the registered callback for the opposite of
 * the current selected state, and the caller later reports the result through
 * updateSelectBtnSucess. initView must run before any update or loading method, because those
 * methods use the views it looks up. showLoading and cancelLoading control a loading overlay with
 * a Lottie animation, and dismiss notifies the callback once, clears it and hides the overlay.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.org.commonrequestlibrary.bean.other.AlertDataBean;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class NotificationPushDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private LottieAnimationView view_lottie_loading;
    private RelativeLayout relative_loading;
    private TextView tv_title, tv_warn_des, tv_content, tv_turn_on_des, tv_open_bottom_des;
    private ImageView iv_delete, iv_open_btn;
    private View view_open_bg;

    public NotificationPushDialog(Context context) {
        super(context, StyleIds.style_dialog);
    }

    /**
     * Hides the overlay and stops the animation only while it is running, so calling this when
     * nothing is loading changes nothing.
     */
    public void cancelLoading(){
        relative_loading.setVisibility(View.GONE);
        if (view_lottie_loading.isAnimating()){
            view_lottie_loading.cancelAnimation();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The callback is set to null after its one dialogIsDismiss call, so a second dismiss
        // sends no second notice. A caller that reuses the dialog must set the callback again.
        if (onNotificationCallBack!=null) {
            onNotificationCallBack.dialogIsDismiss();
            onNotificationCallBack = null;
        }
        cancelLoading();
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_notification_push_layout;
    }

    @Override
    public void initView() {
        iv_delete = (ImageView) findViewById(ViewIds.iv_delete);
        tv_title = (TextView) findViewById(ViewIds.tv_title);
        tv_warn_des = (TextView) findViewById(ViewIds.tv_warn_des);
        tv_content = (TextView) findViewById(ViewIds.tv_content);
        tv_turn_on_des = (TextView) findViewById(ViewIds.tv_turn_on_des);
        tv_open_bottom_des = (TextView) findViewById(ViewIds.tv_open_bottom_des);
        iv_open_btn = (ImageView) findViewById(ViewIds.iv_open_btn);
        relative_loading = (RelativeLayout) findViewById(ViewIds.relative_loading);
        view_lottie_loading = (LottieAnimationView) findViewById(ViewIds.view_lottie_loading);
        // A tap on the root view cancels the dialog the same way the delete icon does, and the tap
        // is logged for analytics.
        findViewById(ViewIds.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        view_open_bg = findViewById(ViewIds.view_open_bg);

        iv_delete.setOnClickListener(this);
        iv_open_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.iv_delete) {
            cancel();
        } else if (id == ViewIds.iv_open_btn) {
            // The selected state stands for the current permission state, and the callback
            // receives the requested new state: a selected button sends false and an unselected
            // one sends true. The button stays unchanged until updateSelectBtnSucess applies the
            // confirmed result.
            boolean isSelect = iv_open_btn.isSelected();
            if (onNotificationCallBack != null) {
                onNotificationCallBack.requestNotificationPermission(!isSelect);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public void showLoading(){
        relative_loading.setVisibility(View.VISIBLE);
        if (!view_lottie_loading.isAnimating()){
            view_lottie_loading.playAnimation();
        }
    }

    public void updateNotificationBean(AlertDataBean alertDataBean){
        if (alertDataBean!=null) {
            tv_title.setText(alertDataBean.getTitle());
            tv_warn_des.setText(alertDataBean.getSubtitle());
            tv_content.setText(alertDataBean.getContent());
            tv_turn_on_des.setText(alertDataBean.getButtonText());
        }
    }

    /**
     * Applies the confirmed state. Selected shows the bottom hint and sets a plain colour
     * background chosen by the theme setting: 2 gives color_E7EDF3 and any other value gives
     * color_3D496E. Unselected hides the hint and restores the view_push_bottom_bg drawable.
     */
    public void updateSelectBtnSucess(boolean isSelect){
        iv_open_btn.setSelected(isSelect);
        if (isSelect){
            tv_open_bottom_des.setVisibility(View.VISIBLE);
            if (AppUtil.getThemeSetting()==2){
                view_open_bg.setBackgroundResource(ColorResources.color_E7EDF3);
            }else{
                view_open_bg.setBackgroundResource(ColorResources.color_3D496E);
            }
        }else {
            tv_open_bottom_des.setVisibility(View.GONE);
            view_open_bg.setBackgroundResource(DrawableIds.view_push_bottom_bg);
        }
    }

    public interface OnNotificationCallBack{

        void dialogIsDismiss();

        void requestNotificationPermission(boolean isOpen);

    }

    /**
     * Set by setOnNotificationCallBack and set to null in dismiss. Every use checks for null, so
     * with no callback a click is only tracked.
     */
    private OnNotificationCallBack onNotificationCallBack;

    public void setOnNotificationCallBack(OnNotificationCallBack onNotificationCallBack) {
        this.onNotificationCallBack = onNotificationCallBack;
    }
}
