/*
 * Holds the arguments of one ErrorScreen call and replays that call whenever Compose invokes it as
 * a two-argument function with a Composer, returning Unit each time.
 */
package com.ixdabex.business.designsystem.component.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorBannerWrapper implements Function2 {
    public final String title;
    public final String description;
    public final String actionLabel;
    public final Function0<Unit> onAction;
    /**
     * Bit mask handed back to ErrorScreen after its lowest bit is set, so a stored 0 becomes 1 and
     * a stored 6 becomes 7 before updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public ErrorBannerWrapper(String title, String description, String actionLabel, Function0<Unit> onAction, int changed, int defaults) {
        this.title = title;
        this.description = description;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a boxed Integer; the integer is
        // unboxed but ignored, since the saved changed mask is used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ErrorScreen.ErrorScreen(this.title, this.description, this.actionLabel, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
