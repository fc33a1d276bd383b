/*
 * Builds the notification channel for full-screen order updates, with a fixed id and name at
 * importance 3, NotificationManager.IMPORTANCE_DEFAULT.
 */
package com.ixdabex.business.crm.fullscreen;

import android.app.NotificationChannel;

public final class FullScreenChannelFactory {

    public static NotificationChannel createChannel() {
        return new NotificationChannel("order_fullscreen_channel", "Order Fullscreen updates", 3);
    }
}
