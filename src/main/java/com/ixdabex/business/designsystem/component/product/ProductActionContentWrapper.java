/*
 * Holds every argument of one ProductActions call so that Compose can run that call again when its
 * scope is restarted. The constructor captures two ints, a flag, a change callback, two actions
 * and the caller's changed bits, and invoke replays the call on the given composer with those
 * exact values and returns Unit.
 */
package com.ixdabex.business.designsystem.component.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the product actions with the captured arguments.
public final class ProductActionContentWrapper implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final boolean flag;
    public final Function1 onChange;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changed;

    public ProductActionContentWrapper(int firstValue, int secondValue, boolean flag, Function1 onChange, Function0 onFirstAction, Function0 onSecondAction, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.onChange = onChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the captured changed value, not from the changed argument, which is
        // only unboxed. OR-ing in 1 sets the low bit before updateChangedFlags adjusts the value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean flagValue = this.flag;
        ProductViewKt.ProductActions(this.firstValue, this.secondValue, flagValue, this.onChange, this.onFirstAction, this.onSecondAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
