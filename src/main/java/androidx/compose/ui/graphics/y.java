/*
 * Moves the overlay service to the foreground with notification id 101 and service type flags
 * 2048.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;

import com.ixdabex.business.crm.fullscreen.FullScreenOverlayService;

public final class y {
    public static void b(FullScreenOverlayService service, Notification notification) {
        service.startForeground(101, notification, 2048);
    }
}
