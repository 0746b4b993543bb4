/*
 * Drives Facebook login for one UserActionCallback listener. registerLoginCallback must run first:
 * it stores the listener and registers a LoginCallback under the SDK's login request code in a new
 * CallbackManagerImpl, so login results routed through callbackManager reach it. login then either
 * queues a profile fetch for an unexpired current token or starts an email-only login.
 * logOutIfSignedIn ends only a live session. Token state is read fresh from
 * SdkUtils.getCurrentAccessToken on every call.
 */
package app.social;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.org.app2wintrade.activity.user.UserActionCallback;

import java.util.Arrays;
import java.util.Date;

import app.login.LoginCallback;
import app.payment.handler.PaymentHandler;
import app.task.TaskQueue;

import com.facebook.login.LoginManagerCallback;

public final class LoginHelper {
    /**
     * Null until registerLoginCallback creates it, and replaced on each further registration.
     */
    public CallbackManagerImpl callbackManager;
    public UserActionCallback listener;

    public final void registerLoginCallback(UserActionCallback userActionCallback) {
        listener = userActionCallback;
        Date m = AccessToken.MAX_DATE;
        AccessToken token = SdkUtils.getCurrentAccessToken();
        if (token != null) {
            token.isExpired();
        }
        callbackManager = new CallbackManagerImpl();
        LoginManager loginManager = LoginManager.Companion.getInstance();
        CallbackManagerImpl manager = callbackManager;
        LoginCallback loginCallback = new LoginCallback(this, userActionCallback, 2);
        // The CallbackManagerImpl created above always passes this check.
        if (!(manager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        LoginManagerCallback managerCallback = new LoginManagerCallback(loginManager, loginCallback);
        // Results arriving with the Login request code go to managerCallback, which passes them
        // with the LoginManager instance to loginCallback.
        manager.callbacks.put(requestCode, managerCallback);
    }

    /**
     * With a token whose isExpired() is false, this fetches the user profile instead of logging in.
     * Otherwise it starts a login that requests only the email permission.
     */
    public final void login(Activity activity) {
        // Without a registered listener, login does nothing, so registerLoginCallback has to be
        // called first.
        if (listener != null) {
            Date m = AccessToken.MAX_DATE;
            AccessToken token = SdkUtils.getCurrentAccessToken();
            if (token != null && !token.isExpired()) {
                if (listener != null) {
                    AccessToken currentToken = SdkUtils.getCurrentAccessToken();
                    // The token is read again here; the else branch runs only if it was cleared or
                    // expired since the outer check, and then falls back to a fresh login.
                    if (currentToken != null && !currentToken.isExpired()) {
                        TaskQueue.enqueue((UserInfoCallback) new PaymentHandler(new LoginCallback(this, currentToken.token, 3)).helper);
                    } else {
                        listener.reportFacebookRequest();
                        LoginManager.Companion.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"email"}));
                    }
                }
            } else {
                // With no token, or an expired one, the listener is told through
                // reportFacebookRequest before the login screen starts.
                listener.reportFacebookRequest();
                LoginManager.Companion.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"email"}));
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
            LoginManager.Companion.getInstance().logOut();
        }
    }
}
