/*
 * Restart callback for the notification permission composable: when Compose calls it with a
 * composer, it calls askNotificationPermission again, passing the flags captured at construction.
 */
package com.ixdabex.business.cmp.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationPermissionComposable implements Function2 {
    public NotificationPermissionComposable(int changed) {
        this.changed = changed;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        // The second argument is never read; the stored flags are used with their lowest bit set,
        // which makes the restarted call run instead of being skipped.
        NotificationPermission_androidKt.askNotificationPermission((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
