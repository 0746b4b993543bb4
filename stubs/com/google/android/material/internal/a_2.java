// Stands in for the shrunk helper class in Material's internal package (API 23+ notification icon calls).
package com.google.android.material.internal;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class a_2 {
    private a_2() {
    }

    public static void g(Notification.Builder builder, Icon icon) {
        builder.setSmallIcon(icon);
    }

    public static void m(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }
}
