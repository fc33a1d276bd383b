/*
 * Creates a notification channel with a fixed id, the given name and importance 4.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;

public final class K {
    public static NotificationChannel a(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }
}
