/*
 * Shows a consent dialog whose body is one TextView of HTML text made of a prefix, a
 * service-agreement link and a privacy-policy link, with no separate views for the links. initView
 * finds the views, loads the four strings and installs a touch listener. On a touch the listener
 * measures where each link's characters fall in the TextView's Layout and caches the bounds in the
 * agree and policy fields. A press inside a link's bounds recolors it, and a release there opens
 * it in WebViewCommonActivity; a release, or any action other than a press or move, redraws the
 * default colors. setOkClick stores the callback that both buttons use and has to follow initView,
 * which assigns the buttons.
 */
package com.org.app2wintrade.util.CustomDialog;

import tracking.EventTracker;
import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * The base class gets its layout from getLayout and its view setup from initView; the constructor
 * makes the dialog cancelable.
 */
public class DialogUserAccept  extends WidgetDialogNormalBase {

    private LottieAnimationView loadingView;
    private RelativeLayout layoutLoading;
    private TextView viewTitle;
    private TextView viewContent;
    private TextView viewOk;
    private TextView viewCancel;

    private IDialogCallback dialogCallback;

    /**
     * Link types for toWebActivity; any value other than TYPE_AGREE opens the privacy policy.
     */
    public static final int TYPE_AGREE = 0;
    public static final int TYPE_POLICY = 1;
    // 获取文本区域，判断是否点中
    float agreeTopY = 0;
    float agreeBottomY = 0;
    float agreeEndBottomY = 0;
    float agreeLeftX = 0;
    float agreeRightX = 0;
    /**
     * The same bounds for the privacy-policy link.
     */
    float policyTopY = 0;
    float policyBottomY = 0;
    float policyEndBottomY = 0;
    float policyLeftX = 0;
    float policyRightX = 0;

    /**
     * Plain text pieces loaded in initView. initTouch finds each link from their lengths, so the
     * HTML builders must keep this order with one space between pieces.
     */
    String prefixText;
    String serviceText;
    String andText;
    String policyText;
    String space;
    public DialogUserAccept(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_accept_layout;
    }


    /**
     * 初始化View
     */
    @Override
    public void initView() {
        viewContent = findViewById(ViewIds.tv_content);
        viewOk = findViewById(ViewIds.tv_ok);
        viewCancel = findViewById(ViewIds.tv_cancel);
        viewTitle = findViewById(ViewIds.view_title);
        layoutLoading = findViewById(ViewIds.layout_loading);
        loadingView = findViewById(ViewIds.view_lottie_loading);
        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallback != null) {
                    dialogCallback.cancelClick();
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // With no context the strings, the content text and the touch handling are never set up.
        if (context==null)return;
        prefixText = context.getResources().getString(AppStrings.tv_accept_1);


        serviceText = context.getResources().getString(AppStrings.tv_service_agreement);
        andText = context.getResources().getString(AppStrings.tv_and);
        policyText = context.getResources().getString(AppStrings.tv_privacy_policy);
        space = " ";
        // This click only reports to analytics; links are opened by the touch listener.
        viewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // initService draws the default colors before initTouch hooks up link detection.
        initService();
        initTouch();
        //点击透明效果
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(viewCancel);
    }
    /**
     * Makes a TextView's selection highlight fully transparent; other view types are left
     * unchanged.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView){
            ((TextView) view).setHighlightColor(Color.parseColor("#00000000"));
        }
    }
    public void initTouch(){
        viewContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getLayout() is null until the view has been laid out, so bounds are measured on
                // a touch rather than in initView. The zero check skips measuring once a link has
                // bounds.
                if (agreeLeftX == 0&&agreeRightX==0){
                    // With a prefix of 10 characters the service link starts at offset 11 (10 + 1
                    // space), and with 4 characters it ends at 15.
                    geTvLeftSelectionAxis1(viewContent, prefixText.length()+space.length());
                    geTvRightSelectionAxis1(viewContent, prefixText.length()+space.length()+serviceText.length());
                }
                if(policyLeftX == 0&&policyRightX==0){
                    // The policy link follows the prefix, three spaces, the service text and the
                    // "and" text. For lengths 10, 4 and 3 it starts at 10 + 3 + 4 + 3 = 20.
                    geTvLeftSelectionAxis2(viewContent, prefixText.length()+space.length()*3+serviceText.length()+andText.length());

                    geTvRightSelectionAxis2(viewContent, prefixText.length()+space.length()*3+serviceText.length()+andText.length()+policyText.length());

                }
                // Press and move only recolor the touched link, which gives feedback before the
                // finger lifts.
                if (event.getAction() == MotionEvent.ACTION_DOWN ||event.getAction() == MotionEvent.ACTION_MOVE) {
                    try {
                        float x = event.getX();
                        float y = event.getY();
                        // Left greater than right means the link wraps onto the next line. The
                        // first part is then tested to the right of LeftX on the start line, and
                        // the second part to the left of RightX between BottomY and EndBottomY.
                        if (agreeLeftX > agreeRightX){
                            //文字跨两行时，先判断第一行部分
                            if (x > agreeLeftX &&  (y > agreeTopY&&y < agreeBottomY)){
                                initAgreePress();
                            }else if(x<agreeRightX && (y > agreeBottomY&&y < agreeEndBottomY)){
                                initAgreePress();
                            }
                        }else if (x > agreeLeftX && x < agreeRightX &&  (y > agreeTopY&&y < agreeBottomY)){
                            initAgreePress();
                        }
                        if (policyLeftX > policyRightX){
                            if (x > policyLeftX &&  (y > policyTopY&&y < policyBottomY)){
                                initPolicyPress();
                            }else if(x<policyRightX && (y > policyBottomY&&y < policyEndBottomY)){
                                initPolicyPress();
                            }
                        }else if (x > policyLeftX && x < policyRightX &&  (y > policyTopY&&y < policyBottomY)){
                            initPolicyPress();
                        }
                    } catch (Exception e) {
                    }
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    try {
                        float x = event.getX();
                        float y = event.getY();
                        //计算字符所在矩阵区间(服务协议)
                        if (agreeLeftX > agreeRightX){
                            //文字跨两行时，先判断第一行部分
                            if (x > agreeLeftX &&  (y > agreeTopY&&y < agreeBottomY)){
                                toWebActivity(TYPE_AGREE);
                            }else if(x<agreeRightX && (y > agreeBottomY&&y < agreeEndBottomY)){
                                toWebActivity(TYPE_AGREE);
                            }
                        }else if (x > agreeLeftX && x < agreeRightX &&  (y > agreeTopY&&y < agreeBottomY)){
                            toWebActivity(TYPE_AGREE);
                        }
                        //计算字符所在矩阵区间(隐私政策)
                        if (policyLeftX > policyRightX){
                            //文字跨两行时，先判断第一行部分
                            if (x > policyLeftX &&  (y > policyTopY&&y < policyBottomY)){
                                toWebActivity(TYPE_POLICY);
                            }else if(x<policyRightX && (y > policyBottomY&&y < policyEndBottomY)){
                                toWebActivity(TYPE_POLICY);
                            }
                        }else if (x > policyLeftX && x < policyRightX &&  (y > policyTopY&&y < policyBottomY)){
                            toWebActivity(TYPE_POLICY);
                        }
                        initService();
                    } catch (Exception e) {
                        initService();
                    }
                }else {
                    initService();
                }
                // Returning false leaves the event unconsumed, so the content view's own click
                // handling still runs.
                return false;
            }
        });
    }
    /**
     * Draws the service link in a pressed color while the policy link keeps its normal color. The
     * palette depends on whether AppUtil.getThemeSetting() returns 1.
     */
    private void initAgreePress(){
        String html = "";
        try {
            if(AppUtil.getThemeSetting() ==1){
                html = prefixText +space+"<font color='#A5AFC3'>" + serviceText  + "</font>" + space
                        +andText+space+"<font color='#ffffff'>"+policyText + "</font>" ;
            } else {
                html = prefixText +space+"<font color='#8CA4B7'>" + serviceText  + "</font>" + space
                        +andText+space+"<font color='#557795'>"+policyText + "</font>" ;
            }

            // Html.fromHtml drops the font tags, so the shown text has the plain lengths that
            // initTouch relies on.
            viewContent.setText(Html.fromHtml(html));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * The mirror of initAgreePress: the policy link is drawn pressed and the service link normal.
     */
    private void initPolicyPress(){
        String html = "";
        try {
            if(AppUtil.getThemeSetting() ==1){
                html = prefixText +space+"<font color='#ffffff'>" + serviceText  + "</font>" + space
                        +andText+space+"<font color='#A5AFC3'>"+policyText + "</font>" ;
            } else {
                html = prefixText +space+"<font color='#557795'>" + serviceText  + "</font>" + space
                        +andText+space+"<font color='#8CA4B7'>"+policyText + "</font>" ;
            }

            viewContent.setText(Html.fromHtml(html));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Draws both links in the same normal color for the current theme; it is called after every
     * release and cancel.
     */
    private void initService(){
        String html = "";
        try {
            if(AppUtil.getThemeSetting() ==1){
                html = prefixText +space+"<font color='#ffffff'>" + serviceText  + "</font>" + space
                        +andText+space+"<font color='#ffffff'>"+policyText + "</font>" ;
            } else {
                html = prefixText +space+"<font color='#557795'>" + serviceText  + "</font>" + space
                        +andText+space+"<font color='#557795'>"+policyText + "</font>" ;
            }

            viewContent.setText(Html.fromHtml(html));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Takes the x of character i minus 35 dp of padding, plus the top and bottom of its line. For
     * a character at x = 120 px, with 35 dp at 105 px, agreeLeftX becomes 15.
     */
    private void geTvLeftSelectionAxis1(TextView tv,int i) {
        Layout layout = tv.getLayout();
        Rect bounds = new Rect();
        layout.getLineBounds(layout.getLineForOffset(i), bounds);
        agreeLeftX = layout.getPrimaryHorizontal(i)-CommonTools.dip2px(context,35);
        agreeBottomY =bounds.bottom;
        agreeTopY =bounds.top;

    }
    /**
     * The policy counterpart of geTvLeftSelectionAxis1.
     */
    private void geTvLeftSelectionAxis2(TextView tv,int i) {
        Layout layout = tv.getLayout();
        Rect bounds = new Rect();
        layout.getLineBounds(layout.getLineForOffset(i), bounds);
        policyLeftX = layout.getPrimaryHorizontal(i)-CommonTools.dip2px(context,35);
        policyBottomY =bounds.bottom;
        policyTopY =bounds.top;
    }


    /**
     * Takes the x of offset i plus 35 dp. The bottom of that offset's line becomes EndBottomY,
     * which bounds the second line when the link wraps.
     */
    private void geTvRightSelectionAxis1(TextView tv,int i) {
        Layout layout = tv.getLayout();
        Rect bounds = new Rect();
        layout.getLineBounds(layout.getLineForOffset(i), bounds);
         agreeRightX = layout.getSecondaryHorizontal(i)+CommonTools.dip2px(context,35);
        agreeEndBottomY =bounds.bottom;

    }

    /**
     * The policy counterpart of geTvRightSelectionAxis1.
     */
    private void geTvRightSelectionAxis2(TextView tv,int i) {
        Layout layout = tv.getLayout();
        Rect bounds = new Rect();
        layout.getLineBounds(layout.getLineForOffset(i), bounds);
        policyRightX = layout.getSecondaryHorizontal(i)+CommonTools.dip2px(context,35);
        policyEndBottomY =bounds.bottom;
    }
    /**
     * The callback is also kept for the cancel button. A tap on OK reports sureClick with an empty
     * string and does not dismiss the dialog.
     */
    public void setOkClick(final IDialogCallback callback) {
        dialogCallback = callback;

        viewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.sureClick("");
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }



    /**
     * Empty or null arguments keep the text from the layout. Setting content replaces the HTML
     * link text, but it is redrawn by the next release, since that calls initService.
     */
    public void init(String title, String content, String ok, String cancel) {
        if (!TextUtils.isEmpty(title)) {
            viewTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            viewContent.setText(content);
        }

        if (!TextUtils.isEmpty(ok)) {
            viewOk.setText(ok);
        }

        if (!TextUtils.isEmpty(cancel)) {
            viewCancel.setText(cancel);
        }
    }
    /**
     * Same as the four-argument init, without the title.
     */
    public void init(String content, String ok, String cancel) {

        if (!TextUtils.isEmpty(content)) {
            viewContent.setText(content);
        }

        if (!TextUtils.isEmpty(ok)) {
            viewOk.setText(ok);
        }

        if (!TextUtils.isEmpty(cancel)) {
            viewCancel.setText(cancel);
        }
    }
    /**
     * Shows the loading overlay and starts its animation; it does nothing if the overlay view was
     * not found.
     */
    public void showLoading() {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.playAnimation();

            }
        }
    }

    /**
     * Hides the overlay, then stops the animation and clears it so it does not keep running while
     * hidden.
     */
    public void cancelLoading() {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
            if(loadingView != null) {
                loadingView.cancelAnimation();
                loadingView.clearAnimation();
            }
        }
    }
    /**
     * The double-tap guard runs before tracking, so a rapid second tap neither logs an event nor
     * opens a second page.
     */
    public void toWebActivity(int type){
        switch (type){
            case TYPE_AGREE:
                if (ButtonUtils.isFastDoubleClick()) return;
                EventTracker.trackEvent("service_agreement", "login", "click", null, null);
                intentToWeb("https://www.broker.example/service_agreement.html", context.getResources().getString(AppStrings.tv_service_agreement));
                break;
            default:
                if (ButtonUtils.isFastDoubleClick()) return;
                EventTracker.trackEvent("privacy_policy", "login", "click", null, null);
                intentToWeb("https://www.broker.example/privacy_policy.html", context.getResources().getString(AppStrings.tv_privacy_policy));
                break;
        }
    }
    /**
     * Opens the page only when the context is an Activity; any other context silently does
     * nothing. WebViewCommonActivity receives the page through the "title" and "url" extras.
     */
    private void intentToWeb(String url,String pageTitle ) {
        if (context==null)return;
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putString("title", pageTitle);
            bundle.putString("url", url);
            Intent intent = new Intent(context, WebViewCommonActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

}
