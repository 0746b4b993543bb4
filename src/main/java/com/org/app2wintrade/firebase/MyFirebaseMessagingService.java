/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging and turns messages into
 * system notifications. onMessageReceived picks a title, a body and an optional data map from each
 * message and passes them to showNotification. showNotification builds a Notification with
 * vibration, sound and icons, attaches a broadcast PendingIntent aimed at NotifyReceiver,
 * registers a channel on Android O and later, and posts it. Both paths use the PaymentHandler
 * singleton: showNotification increments its static notificationId, and onNewToken stores the new
 * token on it and forwards the token to the object held in its helper field.
 */
package com.org.app2wintrade.firebase;

import resources.DrawableRes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.activity.user.notify.NotifyReceiver;

import app.ui.AppCommonHelper;

import java.util.HashMap;
import java.util.Map;

import app.payment.handler.PaymentHandler;

import push.NotificationHelper;

public class MyFirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    public final void showNotification(String title, String content, HashMap map) {
        Object callback = PaymentHandler.getSharedInstance().helper;
        // The pre-incremented counter gives each call a fresh id. It is the notify id, so a new
        // notification does not replace an earlier one, and it is the PendingIntent request code,
        // so each notification keeps its own intent and extras instead of matching an earlier
        // PendingIntent.
        int id = ++PaymentHandler.notificationId;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        NotificationHelper notificationHelper = new NotificationHelper();
        // The helper is filled in by hand here and emptied again after build, so it holds the
        // context, manager and bitmap only for the length of this call.
        notificationHelper.smallIconId = -1;
        notificationHelper.context = context;
        notificationHelper.manager = manager;
        // Android vibration patterns alternate wait and vibrate durations in milliseconds: no
        // delay, then six 40 ms pulses separated by five 20 ms pauses, 340 ms in all.
        long[] pattern = {0, 40, 20, 40, 20, 40, 20, 40, 20, 40, 20, 40};
        Notification.Builder notificationBuilder = new Notification.Builder(notificationHelper.context)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(notificationHelper.getSmallIcon(notificationHelper.context));
        // Large icon is cached on the helper; falls back to the launcher icon when no small icon is found
        Context iconContext = notificationHelper.context;
        Bitmap largeIcon = notificationHelper.largeIcon;
        if (largeIcon == null) {
            int smallIcon = notificationHelper.getSmallIcon(iconContext);
            int iconId = smallIcon < 0 ? DrawableRes.ic_launcher : smallIcon;
            largeIcon = BitmapFactory.decodeResource(iconContext.getResources(), iconId);
            notificationHelper.largeIcon = largeIcon;
        }
        // setDefaults(-1) is DEFAULT_ALL, which asks for the system default sound, vibration and
        // lights. On Android O and later, the channel's settings take the place of these
        // per-notification values and of the priority.
        notificationBuilder.setLargeIcon(largeIcon).setVibrate(pattern).setTicker(title).setPriority(Notification.PRIORITY_DEFAULT).setDefaults(-1).setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);

        Context funContext = notificationHelper.context;
        // The explicit class sends the broadcast straight to NotifyReceiver. When map is non-null
        // it travels as the Serializable extra "extras"; otherwise the broadcast carries no
        // extras.
        Intent intent = new Intent();
        intent.setClass(funContext, NotifyReceiver.class);
        intent.setAction("com.org.app2wintrade");
        if (map != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extras", map);
            intent.putExtras(bundle);
        }
        // Every SDK branch requests the same immutable broadcast. From Android S a PendingIntent
        // must state its mutability, and the unique id keeps each one distinct.
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(funContext, id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(funContext, id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(funContext, id, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        // Auto-cancel removes the notification when the user taps it and the broadcast fires.
        notificationBuilder.setContentIntent(pendingIntent).setAutoCancel(true);
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setCategory("status");
        // From Android O a notification must name a channel, so a channel is created through the
        // manager and its id is set on the builder before build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.google.android.gms.common.a_2.o();
            NotificationChannel notificationChannel = com.google.android.gms.common.a_2.D(notificationHelper.context.getPackageName());
            com.google.android.gms.common.a_2.p(notificationChannel);
            notificationHelper.manager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(notificationChannel.getId());
            com.google.android.material.internal.a_2.g(notificationBuilder, Icon.createWithResource(notificationHelper.context, notificationHelper.getSmallIcon(notificationHelper.context)));
            com.google.android.material.internal.a_2.m(notificationBuilder, Icon.createWithResource(notificationHelper.context, notificationHelper.getSmallIcon(notificationHelper.context)));
        }
        Notification notification = notificationBuilder.build();
        // The helper fields are cleared after build, but the local manager reference is kept, so
        // posting still works once the helper is emptied.
        notificationHelper.largeIcon = null;
        notificationHelper.smallIconId = -1;
        notificationHelper.context = null;
        notificationHelper.manager = null;
        manager.notify(id, notification);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (null == remoteMessage) {
            return;
        }
        // An exception from reading the message or from building and posting the notification is
        // caught below, and the message is then not shown.
        try {
            if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
                return;
            }

            // Data-only messages, and notification payloads without a body, take their title and
            // body from the data keys "title" and "body". No extras are attached, so tapping them
            // sends the broadcast without data.
            if (remoteMessage.getNotification() == null) {
                showNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), null);
                return;
            } else if (remoteMessage.getNotification().getBody() == null) {
                showNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), null);
                return;
            } else if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
                // When a body is present, the data pairs are copied into a HashMap because
                // showNotification stores them with putSerializable; tapping then delivers every
                // data pair to NotifyReceiver.
                Map<String, String> data = remoteMessage.getData();
                HashMap<String, String> map = new HashMap<String, String>();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
                showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), map);
                return;
            } else {
                showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), null);
            }
        } catch (Exception e){

        }
    }

    @Override
    public final void onNewToken(String token) {
        // The analytics push helper gets the token first, even when the application context check
        // below returns early.
        TAPushTrackHelper.onFcmTokenRegister(token);
        super.onNewToken(token);
        if (getApplicationContext() == null) {
            return;
        }
        AppCommonHelper.getCompatInstance();
        PaymentHandler paymentHandler = PaymentHandler.getSharedInstance();
        // An empty or null token leaves the stored target unchanged, but the callback below still
        // receives it as is.
        if (!TextUtils.isEmpty(token)) {
            paymentHandler.target = token;
        }
        // The helper field must hold a TransactionCallback or null; any other type throws
        // ClassCastException here, and this method does not catch it.
        TransactionCallback transactionCallback = (TransactionCallback) PaymentHandler.getSharedInstance().helper;
        if (transactionCallback != null) {
            transactionCallback.uploadGoogleToken(token);
        }
    }
}
