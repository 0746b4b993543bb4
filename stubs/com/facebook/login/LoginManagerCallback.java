// Stand-in for the Facebook SDK's LoginManager callback entry (a lambda there, so no name of its own): hands a Login result to the LoginManager with the app's callback.
package com.facebook.login;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

public class LoginManagerCallback implements CallbackManagerImpl.Callback {
    private final LoginManager loginManager;
    private final FacebookCallback callback;

    public LoginManagerCallback(LoginManager loginManager, FacebookCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
        loginManager.pending = this;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }
}
