/*
 * Looks up the notification channel registered under the fixed id order_fullscreen_channel; the
 * platform call returns null if none exists.
 */
package com.ixdabex.business.playground.cmp.vm;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class FullscreenChannelLookup {
    public static NotificationChannel findFullscreenChannel(NotificationManager manager) {
        return manager.getNotificationChannel("order_fullscreen_channel");
    }
}
