// Stand-in for the Facebook SDK's LoginManager callback entry (shrunk name): hands a Login result to the LoginManager with the app's callback.
package x2;

import android.content.Intent;

import com.facebook.FacebookCallback;

import p2.h;

public class z_2 implements h.Callback {
    private final D_2 loginManager;
    private final FacebookCallback callback;

    public z_2(D_2 loginManager, FacebookCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
        loginManager.pending = this;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return loginManager.f(resultCode, data, callback);
    }
}
