// Stand-in for Firebase Cloud Messaging: the push token is made on the device and kept for the process; as the phone's push service does, a new token is handed to the app's messaging service (onNewToken).
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder("local:");
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            token = sb.toString();
            FirebaseApp app = FirebaseApp.getInstance();
            if (app != null) {
                String made = token;
                new Handler(Looper.getMainLooper()).post(() -> FirebaseMessagingService.deliverNewToken(app.getApplicationContext(), made));
            }
        }
        return Tasks.forResult(token);
    }
}
