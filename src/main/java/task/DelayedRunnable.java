package task;

import app.social.LoginHelper;

import com.org.commonrequestlibrary.util.LogUtil;

/**
 * Small jobs posted with a delay; kind picks the job. 4 and 5 (500 ms after a logout from the
 * More tab or its landscape screen) also sign out of the social login. 2 (5 s after the trade tab
 * opens) and 3 (the trade screen's current-line poll, removed again when the time line pauses)
 * only mark that they ran.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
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
