package app.social;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.org.app2wintrade.activity.user.UserActionCallback;

import java.util.Arrays;
import java.util.Date;

import app.login.LoginCallback;
import app.payment.handler.PaymentHandler;
import app.task.TaskQueue;

import x2.z_2;

public final class LoginHelper {
    public p2.h callbackManager;
    public UserActionCallback listener;

    /**
     * Registers a login callback under the Login request code. This must run before login(), which
     * does nothing while listener is null.
     */
    public final void registerLoginCallback(UserActionCallback userActionCallback) {
        listener = userActionCallback;
        Date m = AccessToken.MAX_DATE;
        AccessToken token = SdkUtils.getCurrentAccessToken();
        if (token != null) {
            token.isExpired();
        }
        callbackManager = new p2.h();
        x2.D_2 loginManager = x2.D_2.i.c();
        p2.h manager = callbackManager;
        LoginCallback loginCallback = new LoginCallback(this, userActionCallback, 2);
        // The p2.h created above always passes this check.
        if (!(manager instanceof p2.h)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        int requestCode = p2.g_2.Login.a();
        z_2 managerCallback = new z_2(loginManager, loginCallback);
        manager.a.put(requestCode, managerCallback);
    }

    /**
     * With a token whose isExpired() is false, this fetches the user profile instead of logging in.
     * Otherwise it starts a login that requests only the email permission.
     */
    public final void login(Activity activity) {
        if (listener != null) {
            Date m = AccessToken.MAX_DATE;
            AccessToken token = SdkUtils.getCurrentAccessToken();
            if (token != null && !token.isExpired()) {
                if (listener != null) {
                    AccessToken currentToken = SdkUtils.getCurrentAccessToken();
                    if (currentToken != null && !currentToken.isExpired()) {
                        TaskQueue.enqueue((UserInfoCallback) new PaymentHandler(new LoginCallback(this, currentToken.token, 3)).helper);
                    } else {
                        listener.reportFacebookRequest();
                        x2.D_2.i.c().d(activity, Arrays.asList(new String[]{"email"}));
                    }
                }
            } else {
                listener.reportFacebookRequest();
                x2.D_2.i.c().d(activity, Arrays.asList(new String[]{"email"}));
            }
        }
    }

    /**
     * Logs out only when a token exists and its isExpired() check returns false.
     */
    public static void logOutIfSignedIn() {
        Date m = AccessToken.MAX_DATE;
        AccessToken token = SdkUtils.getCurrentAccessToken();
        boolean signedIn = true;
        if (token == null || token.isExpired()) {
            signedIn = false;
        }
        if (signedIn) {
            x2.D_2.i.c().e();
        }
    }
}
