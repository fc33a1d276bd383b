/*
 * Registers the receiver for the filter with flags 4. Returns the first matching sticky intent, or
 * null if there is none.
 */
package androidx.compose.ui.graphics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class z0 {
    public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, 4);
    }
}
