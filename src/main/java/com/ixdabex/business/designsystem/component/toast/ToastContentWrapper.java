/*
 * Replays a PBToast call with a captured message, modifier, int variant and action, which lets
 * Compose restart the toast on its own. invoke builds the changed flags from the captured value
 * with the low bit set.
 */
package com.ixdabex.business.designsystem.component.toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the toast with the captured arguments.
public final class ToastContentWrapper implements Function2 {
    public final String message;
    public final Modifier modifier;
    public final int variant;
    public final Function0 onAction;
    public final int changed;

    public ToastContentWrapper(String message, Modifier modifier, int variant, Function0 onAction, int changed) {
        this.message = message;
        this.modifier = modifier;
        this.variant = variant;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int variantValue = this.variant;
        Function0 action = this.onAction;
        // The int variant becomes the boolean parameter: 0 gives false, and any other value, such
        // as 1 or 2, gives true.
        PBToastKt.PBToast(this.message, this.modifier, variantValue != 0, action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
