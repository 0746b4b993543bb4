package app.login;

import app.payment.handler.PaymentHandler;
import app.social.LoginHelper;
import app.social.ResultCallback;
import app.social.UserInfoCallback;
import app.task.TaskQueue;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.org.app2wintrade.activity.user.UserActionCallback;
import com.org.app2wintrade.activity.user.notify.ListenerHub;

/**
 * Facebook login steps. Kind 2 gets the login result (arg is the screen's UserActionCallback) and
 * fetches the signed-in user's profile; kind 3 gets that profile (arg is the access token) and
 * hands it to the screen.
 */
public final class LoginCallback implements FacebookCallback<LoginResult>, ResultCallback {
    public final LoginHelper helper;
    public final Object arg;
    public final int kind;

    public LoginCallback(LoginHelper helper, Object arg, int kind) {
        this.helper = helper;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onSuccess(LoginResult result) {
        String token = result.getAccessToken().token;
        TaskQueue.enqueue((UserInfoCallback) new PaymentHandler(new LoginCallback(helper, token, 3)).helper);
    }

    @Override
    public void onCancel() {
        ((UserActionCallback) arg).handleCancel();
    }

    @Override
    public void onError(FacebookException error) {
        ((UserActionCallback) arg).onFacebookError(error.getMessage());
    }

    /** user is null when the profile could not be read; the screen then shows the Facebook error. */
    @Override
    public void onResult(ListenerHub user) {
        UserActionCallback listener = helper.listener;
        if (user == null) {
            listener.onFacebookError("no user profile");
            return;
        }
        listener.onFacebookSuccess((String) arg, (String) user.holder, (String) user.queue, (String) user.target, String.valueOf(user.extra));
    }
}
