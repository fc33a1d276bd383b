/*
 * Repeats one OnBackHandler call with the same action and change mask whenever Compose invokes it
 * with a Composer.
 */
package com.ixdabex.business.designsystem.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentWrapper implements Function2 {
    public final Function0 $action;
    public final int $$changed;

    public ActionContentWrapper(int $$changed, Function0 $action) {
        this.$action = $action;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The action is handed on here, not called. Bit 0 is set on the stored mask before it is
        // forwarded, and the changed argument is ignored.
        OnBackHandlerKt.OnBackHandler(this.$action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
