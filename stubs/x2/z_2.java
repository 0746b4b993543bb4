// Stand-in for the Facebook SDK's LoginManager callback entry (shrunk name of a lambda): hands a Login result to the LoginManager with the app's callback.
package x2;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

public class z_2 implements CallbackManagerImpl.Callback {
    private final LoginManager loginManager;
    private final FacebookCallback callback;

    public z_2(LoginManager loginManager, FacebookCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
        loginManager.pending = this;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }
}
