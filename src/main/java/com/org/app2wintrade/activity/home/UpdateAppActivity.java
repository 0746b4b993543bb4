/*
 * Shows an app-update prompt built from a VersionDataBean passed in the intent extras. initData
 * fills in the description, hides remind-later for a forced update and wires both buttons to click
 * handlers. Back exits the app. launchAppDetail opens an app's store page, trying the store app
 * first and the web page second.
 */
package com.org.app2wintrade.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.adapter.ActionClickListener;

import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.commonrequestlibrary.bean.other.VersionDataBean;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import tracking.EventTracker;

import app.ui.AppUtil;

public class UpdateAppActivity extends Base2wintradeActivity {

    private TextView tv_des;

    public static void launchAppDetail(Context ctx, String appPkg) {
        try {
            // A null or empty package name does nothing.
            if (TextUtils.isEmpty(appPkg)) return;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPkg));
            // Pinning the intent to the Play Store package makes resolveActivity return null when
            // that app is absent, which selects the browser fallback.
            intent.setPackage("com.android.vending");

            if (intent.resolveActivity(ctx.getPackageManager()) != null) { // 可以接收
                ctx.startActivity(intent);
            } else { // 没有应用市场，我们通过浏览器跳转到Google Play
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPkg));
                // If nothing can open the web link either, the call returns without any feedback.
                if (webIntent.resolveActivity(ctx.getPackageManager()) != null) {
                    ctx.startActivity(webIntent);
                }
            }
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    @Override
    public int layoutResID() {
        return LayoutIds.view_update_app;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, all activities are finished and the process ends, so
        // back cannot dismiss the prompt into the app.
        super.onBackPressed();
        finishAll();
        System.exit(0);
    }

    @Override
    public void initData(Bundle bundle) {
        // Theme setting 2 uses the F3F6F9 status bar colors, and any other value uses 002042.
        if (AppUtil.getThemeSetting() != 2) {
            AppUtil.setStatusBarStyle(this, this.getResources().getColor(ColorResources.color_002042), this.getResources().getColor(ColorResources.color_002042), true, false);
        } else {
            AppUtil.setStatusBarStyle(this, this.getResources().getColor(ColorResources.color_F3F6F9), this.getResources().getColor(ColorResources.color_F3F6F9), false, false);
        }
        EventTracker.track("update", "update", "loadStart", null, null);
        // Without extras the layout is shown but no text or click listeners are set.
        if (getIntent().getExtras() == null) {
            return;
        }
        VersionDataBean versionData = (VersionDataBean) getIntent().getExtras().getSerializable("versionDataBean");
        Button view_update_now = (Button) findViewById(ViewIds.view_update_now);
        Button view_remind_later = (Button) findViewById(ViewIds.view_remind_later);
        tv_des = (TextView) findViewById(ViewIds.tv_des);
        // A missing version object is logged and the screen closes.
        if (versionData == null) {
            EventTracker.track("update", "update", "loadComplete", "version object is null", null);
            finish();
            return;
        }
        // Only the string "1" marks a forced update. INVISIBLE hides remind-later but keeps its
        // space in the layout.
        if ("1".equals(versionData.getForce())) {
            view_remind_later.setVisibility(View.INVISIBLE);
            String content = versionData.getVersionContent();
            // The text from the version data is used when present. An empty one falls back to the
            // forced or optional default string.
            if (!TextUtils.isEmpty(content)) {
                tv_des.setText(content);
            } else {
                tv_des.setText(getAppSource().getString(AppStrings.tv_update_force));
            }
            EventTracker.track("update", "update", "loadComplete", "force to update", null);
        } else {
            String content = versionData.getVersionContent();
            if (!TextUtils.isEmpty(content)) {
                tv_des.setText(content);
            } else {
                tv_des.setText(getAppSource().getString(AppStrings.tv_update_no_force));
            }
            EventTracker.track("update", "update", "loadComplete", "not force to update", null);
        }

        // Both listeners get this activity, and only update-now also gets the version data.
        view_update_now.setOnClickListener(new ActionClickListener(this, versionData, 3));

        view_remind_later.setOnClickListener(new HomeClickHandler(this, 2));
        initViewTouchEffects(view_remind_later);
    }


}
