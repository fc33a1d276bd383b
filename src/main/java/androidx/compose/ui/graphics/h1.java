/*
 * Creates a notification channel with the same fallback id that f1 looks up, the given name and
 * importance 3. Also holds an empty method.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;

public final class h1 {
    public static NotificationChannel a(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void c() {}
}
