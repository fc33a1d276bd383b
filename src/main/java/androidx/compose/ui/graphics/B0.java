/*
 * Starts the given intent as a foreground service from the supplied context.
 */
package androidx.compose.ui.graphics;

import android.content.Context;
import android.content.Intent;

public final class B0 {
    public static void b(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
