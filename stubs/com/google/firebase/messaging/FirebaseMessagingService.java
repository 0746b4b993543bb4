// Stand-in for Firebase's FirebaseMessagingService: a plain service whose callbacks are called by whoever delivers a message or a new token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

public class FirebaseMessagingService extends Service {
    /** The push service's part: the app's messaging service (the one its manifest lists for MESSAGING_EVENT) gets the new token. */
    static void deliverNewToken(Context context, String token) {
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        if (found.isEmpty()) {
            return;
        }
        try {
            FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(found.get(0).serviceInfo.name).getDeclaredConstructor().newInstance();
            service.attachBaseContext(context);
            service.onCreate();
            service.onNewToken(token);
        } catch (ReflectiveOperationException e) {
            Log.w("FirebaseMessaging", "no messaging service: " + e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
