/*
 * Handles a retry tap on a popup. It shows and plays the loading animation and hides and disables
 * the retry button. Then it checks the active network. With a usable network it clears all pending
 * handler work and closes the popup. Without one it posts a DispatchTask with code 16 on the
 * shared handler, to run five seconds later. The click is reported to the analytics helper on both
 * paths.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.chart.DispatchTask;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;

/** Retry click: dismisses the popup when a network is available, otherwise posts a task delayed by 5s. */
public final class RetryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Handler handler;
    public final LottieAnimationView loadingView;
    public final PopupWindow popupWindow;
    public final TextView retryButton;

    public RetryClickListener(LottieAnimationView lottieAnimationView, TextView textView, Activity activity2, Handler handler2, PopupWindow popupWindow2) {
        this.loadingView = lottieAnimationView;
        this.retryButton = textView;
        this.activity = activity2;
        this.handler = handler2;
        this.popupWindow = popupWindow2;
    }

    @Override
    public final void onClick(View view) {
        Handler handler = this.handler;
        LottieAnimationView lottieAnimationView = this.loadingView;
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
        TextView textView = this.retryButton;
        // A disabled button takes no further taps, so repeated taps cannot queue more delayed
        // tasks while this retry is pending.
        textView.setEnabled(false);
        textView.setVisibility(View.INVISIBLE);
        Context activity2 = this.activity;
        boolean hasNetwork = false;
        try {
            // getActiveNetworkInfo returns null when no network is active. An exception is printed
            // and leaves hasNetwork false, so it counts as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity2.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                hasNetwork = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hasNetwork) {
            // A null token removes every pending callback and message on this handler, including
            // delayed tasks posted by earlier taps, before the popup closes.
            handler.removeCallbacksAndMessages((Object) null);
            try {
                this.popupWindow.dismiss();
            } catch (Exception ignored) {
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        } else {
            // The task receives this listener and code 16 and runs 5000 ms later. Until then the
            // button stays hidden and disabled.
            handler.postDelayed(new DispatchTask(this, 16), 5000L);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
