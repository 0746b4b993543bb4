/*
 * A dialog has close, remind-later and complete-now controls, all routed to the single onClick.
 * Close and remind-later only dismiss. Complete-now logs an analytics event, opens
 * CompleteKycFirstActivity with source extras and then dismisses. One case skips all of this: when
 * the host Activity was started for a result by another package, complete-now is only tracked.
 */
package com.org.app2wintrade.util.CustomDialog;

import analytics.AnalyticsTracker;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.transaction.CompleteKycFirstActivity;
import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class KycCompleteDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private ImageView ivClose;
    private TextView tvRemindLater;
    private TextView tvComplete;

    public KycCompleteDialog(Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_kyc_complete_view;
    }

    @Override
    public void initView() {
        tvRemindLater = findViewById(ViewIds.tv_remind_later);
        tvComplete = findViewById(ViewIds.tv_complete_now);
        ivClose = findViewById(ViewIds.view_close_windows_icon);

        ivClose.setOnClickListener(this);
        tvRemindLater.setOnClickListener(this);
        tvComplete.setOnClickListener(this);

        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvRemindLater, tvComplete);
    }

    @Override
    public void onClick(View view) {

        // Dispatch by view ID; any other ID is only tracked.
        int id = view.getId();
        if (id == ViewIds.tv_complete_now) {
            // getCallingActivity is non-null only when the host was started for a result. If the
            // caller's package differs from the app's, the tap is tracked and the method returns
            // with no event, no navigation and the dialog still open. Any exception in this check
            // is swallowed, and the normal path runs.
            try {
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    ComponentName callingActivity = activity.getCallingActivity();
                    if (null != callingActivity) {
                        String packageName = callingActivity.getPackageName();
                        if (!packageName.equals(activity.getPackageName())) {
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                            return;
                        }
                    }
                }
            } catch (Exception e) {
            }
            AnalyticsTracker.getInstance().trackEvent("complete_now", "main_kyc_dialog", "click", "to_verification", null);
            Intent intent = new Intent(getContext(), CompleteKycFirstActivity.class);
            // The extras tell the opened screen where it came from: sourceFlag 1 and source
            // "tradeFragment".
            intent.putExtra("sourceFlag", 1);
            intent.putExtra("source", "tradeFragment");
            getContext().startActivity(intent);
            // Dismissed after startActivity, so the dialog is gone when the user returns to the
            // host.
            dismiss();
        } else if (id == ViewIds.view_close_windows_icon || id == ViewIds.tv_remind_later) {
            dismiss();
        }
        // Every click reaches this tracking line except on the early-return path, which tracks
        // before returning.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");

    }
}
