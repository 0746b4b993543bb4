/*
 * Routes reCAPTCHA task results to static handlers on UserLoginActivity, with kind picking the
 * handler. On success, kind 0 passes the result as a RecaptchaTasksClient and any other kind
 * passes it as a String token. On failure, kind 1 goes to the init-failed handler and any other
 * kind to the token-error handler.
 */
package com.org.app2wintrade.activity.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.RecaptchaTasksClient;

/**
 * 登录页 reCAPTCHA 任务回调
 */
public final class UserLoginTaskListener implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final UserLoginActivity activity;

    public UserLoginTaskListener(UserLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        switch (kind) {
            case 0:
                // The result's type must match the kind, or the cast throws a ClassCastException.
                UserLoginActivity.onReCaptchaClientReady(activity, (RecaptchaTasksClient) obj);
                break;
            default:
                UserLoginActivity.onReCaptchaTokenReceived(activity, (String) obj);
        }
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        switch (kind) {
            case 1:
                UserLoginActivity.onReCaptchaInitFailed(activity, e);
                break;
            default:
                UserLoginActivity.onReCaptchaTokenError(activity, e);
        }
    }
}
