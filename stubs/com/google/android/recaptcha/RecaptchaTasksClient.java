// Stand-in for reCAPTCHA's tasks client: an action is answered with a token made on the device.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

public class RecaptchaTasksClient {
    private final String siteKey;
    private final SecureRandom random = new SecureRandom();

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Tasks.forResult("local." + action.getAction() + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes));
    }
}
