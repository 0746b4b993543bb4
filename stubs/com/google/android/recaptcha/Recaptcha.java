// Stand-in for reCAPTCHA Enterprise: the tasks client is made locally.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    /**
     * Any non-empty site key yields a client; nothing is checked online.
     */
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new RecaptchaException(RecaptchaErrorCode.INVALID_SITEKEY, "site key is empty"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
