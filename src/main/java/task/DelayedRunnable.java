package task;

import app.social.LoginHelper;
import app.ui.NotificationPushManager;

import com.org.commonrequestlibrary.util.LogUtil;

/**
 * Small jobs posted with a delay; kind picks the job. 2 (5 s after the trade tab opens) reads the
 * system notification setting for the first time, for the push-permission prompt. 4 and 5
 * (500 ms after a logout from the More tab or its landscape screen) also sign out of the social
 * login. 3 (the trade screen's current-line poll, removed again when the time line pauses) only
 * marks that it ran.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                NotificationPushManager.getInstance().refreshNotificationStatus(false);
                break;
            case 4:
            case 5:
                LoginHelper.logOutIfSignedIn();
                break;
            default:
                LogUtil.i("DelayedRunnable", "kind " + kind + " ran");
                break;
        }
    }
}
