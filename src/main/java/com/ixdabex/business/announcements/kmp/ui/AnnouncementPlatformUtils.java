/*
 * Small platform helpers for a notification channel, WebView settings and a path check.
 */
package com.ixdabex.business.announcements.kmp.ui;

import android.app.NotificationChannel;
import android.webkit.WebSettings;

import java.nio.file.Path;

public final class AnnouncementPlatformUtils {
    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Example Store Order");
    }

    public static void enableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(true);
    }

    /**
     * Path.startsWith compares whole name elements, so "../a" gives true and "..a" gives false.
     */
    public static boolean isParentPath(Path relative) {
        return relative.startsWith("..");
    }
}
