/*
 * Receives the return trip from an external browser as a deep-link URI. It reopens the top-up
 * screen only when the data string is the callback prefix followed by exactly 1. In every other
 * case, including a missing intent or empty data, it finishes without showing anything. The
 * push-tracking helper sees the launch intent before super.onCreate and each later intent.
 */
package com.org.app2wintrade.activity.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;

/**
 * web --> 外部浏览器 --> 回调当前activity
 * <p>
 * (isdeposit=1 时跳转至充值页面)
 */
public class TWebCallBackActivity extends AppCompatActivity {
    /**
     * After the prefix is removed, the rest must equal "1". A URI ending in isdeposit=1 opens
     * top-up, while isdeposit=1&x=2 leaves "1&x=2" and just finishes.
     */
    public final String callbackPrefix = "tweb://tw.outweb.callback?isdeposit=";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent) {
            String dataString = intent.getDataString();
            if (!TextUtils.isEmpty(dataString) && dataString.startsWith(callbackPrefix)) {
                String isdeposit = dataString.replace(callbackPrefix, "");
                if ("1".equals(isdeposit)) {
                    //回调deposit 页面
                    Intent callbackIntent = new Intent(this, TopUpHomeActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses a top-up screen already in the
                    // task instead of stacking a new one. Every path calls
                    // finish().
                    callbackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(callbackIntent);
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TAPushTrackHelper.onNewIntent(this, intent);
    }
}
