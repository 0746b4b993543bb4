// Stand-in for the Facebook SDK's LoginManager: sign-in is not rebuilt; a login hands back a local user made on the device (an id kept per install and a new token) through the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class LoginManager {
    public static final Companion Companion = new Companion();
    private static LoginManager instance;

    private static final String PREFS = "com.facebook.LoginManager.LocalUser";
    private static final String EXTRA_USER_ID = "user_id";
    private static final String EXTRA_TOKEN = "access_token";
    private static final String EXTRA_APP_ID = "application_id";
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The callback registered last; a login answers it. */
    public LoginManagerCallback pending;

    public static final class Companion {
        public synchronized LoginManager getInstance() {
            if (instance == null) {
                instance = new LoginManager();
            }
            return instance;
        }
    }

    /** Logs in with the given permissions: the local user's answer reaches the registered callback on the main thread. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString(EXTRA_USER_ID, null);
        if (userId == null) {
            userId = newUserId();
            prefs.edit().putString(EXTRA_USER_ID, userId).apply();
        }
        final Intent data = new Intent();
        data.putExtra(EXTRA_USER_ID, userId);
        data.putExtra(EXTRA_TOKEN, UUID.randomUUID().toString().replace("-", ""));
        data.putExtra(EXTRA_APP_ID, activity.getPackageName());
        data.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        final LoginManagerCallback callback = pending;
        if (callback != null) {
            handler.post(() -> callback.onActivityResult(Activity.RESULT_OK, data));
        }
    }

    /** Logs out: the current token is dropped. */
    public void logOut() {
        AccessTokenManager.Companion.getInstance().currentAccessTokenField = null;
    }

    /** Turns a login result into the current token and tells the callback. */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (token == null) {
            callback.onError(new FacebookException("Unexpected login result"));
            return true;
        }
        Date now = new Date();
        AccessToken accessToken = new AccessToken(token, data.getStringExtra(EXTRA_APP_ID), data.getStringExtra(EXTRA_USER_ID),
                data.getStringArrayListExtra(EXTRA_PERMISSIONS), null, null, AccessTokenSource.WEB_VIEW,
                new Date(now.getTime() + TOKEN_LIFETIME_MS), now, null, null);
        AccessTokenManager.Companion.getInstance().currentAccessTokenField = accessToken;
        callback.onSuccess(new LoginResult(accessToken));
        return true;
    }

    private static String newUserId() {
        SecureRandom random = new SecureRandom();
        StringBuilder id = new StringBuilder("10");
        for (int n = 0; n < 13; n++) {
            id.append(random.nextInt(10));
        }
        return id.toString();
    }
}
