/*
 * A cancelable dialog offers two actions, email login and the fb login button. Each tap goes to an
 * optional listener as onUseEmail or onUseFb and is then logged with ThinkingData. setEmail writes
 * the address, highlighted, into the content text. showLoadingView lays a Lottie loading overlay
 * over the dialog's loading container or takes it away, using one overlay view that is kept across
 * calls. setEmail and showLoadingView do nothing until initView has looked up the views they
 * check.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class FbHadBeenBindEmailDialog extends WidgetDialogNormalBase {

    private TextView tv_content;
    private TextView tv_login_with_email;
    private TextView tv_login_by_fb;

    /**
     * Public, and also set through setOnViewClickListener; while it is null, taps are only
     * tracked.
     */
    public OnViewClickListener onViewClickListener;
    private RelativeLayout loading_view;

    public FbHadBeenBindEmailDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.fb_had_been_bind_email_dialog_layout;
    }

    @Override
    public void initView() {
        tv_login_with_email = findViewById(ViewIds.tv_login_with_email);
        tv_login_by_fb = findViewById(ViewIds.tv_login_by_fb);
        tv_content = findViewById(ViewIds.tv_content);
        loading_view = findViewById(ViewIds.loading_view);

        tv_login_with_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClickListener != null) {
                    onViewClickListener.onUseEmail();
                }
                // The click is tracked after the callback, whether or not a listener is set.
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        tv_login_by_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClickListener != null) {
                    onViewClickListener.onUseFb();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });
    }

    /**
     * Builds HTML from two localized strings around the address and renders it through
     * Html.fromHtml, so the address shows in orange between them. For example, with strings "A"
     * and "B" and address "x@y" the markup is "A <font color='#FF7700'>x@y</font> B". Does nothing
     * while tv_content is still null.
     */
    public void setEmail(String email) {
        if (null != tv_content) {
            String prefix = context.getString(AppStrings.tv_we_have_noticed)+" ";
                    String text = prefix +
                        "<font color='#FF7700'>" + email + "</font> "
                            +context.getString(AppStrings.tv_with_us_linked);
            tv_content.setText(Html.fromHtml(text));
        }
    }

    public interface OnViewClickListener {
        void onUseEmail();

        void onUseFb();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Inflated on the first show and reused afterwards; loadingAnimal is the Lottie view inside
     * it.
     */
    private View animalView;
    private LottieAnimationView loadingAnimal;

    /**
     * Pauses the animation and detaches the shared overlay from the given container. It returns
     * early if there is no container or the overlay was never inflated. Exceptions are printed,
     * not thrown.
     */
    public void cancelLoadingWithView(RelativeLayout loadingView) {
        if (loadingView == null) {
            return;
        }
        try {
            if (animalView == null) {
                return;
            }
            if (null != loadingAnimal) loadingAnimal.pauseAnimation();
            loadingView.removeView(animalView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingWithView(RelativeLayout loadingView) {
        if (loadingView == null)
            return;
        try {
            // Lazy inflation, so every later show reuses the same overlay and animation view.
            if (animalView == null) {
                animalView = LayoutInflater.from(context).inflate(LayoutIds.view_loading_layout, null);
                loadingAnimal = animalView.findViewById(ViewIds.view_lottie_loading);
            }
            // A clickable view consumes touches, so taps on the overlay do not reach the dialog
            // views beneath it while loading.
            animalView.setClickable(true);
            // The overlay fills loadingView.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Removing first lets repeated shows on the same container work, since addView throws
            // for a view that already has a parent.
            loadingView.removeView(animalView);
            loadingView.addView(animalView, params);
            if (null != loadingAnimal) loadingAnimal.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes to showLoadingWithView or cancelLoadingWithView on the layout's loading_view; it is a
     * no-op if that view was not found.
     */
    public void showLoadingView(boolean show) {
        if (null == loading_view) return;
        if (show) {
            showLoadingWithView(loading_view);
        } else {
            cancelLoadingWithView(loading_view);
        }
    }

}
