/*
 * Calls StockSwitch with the modifier, two flags, the change callback and two text/number pairs
 * held in its fields, so the switch can be drawn again from a stored snapshot of those inputs. The
 * composer comes from the invoke call. The stored changed mask gets its lowest bit set and is
 * remapped by RecomposeScopeImplKt.updateChangedFlags before it is passed on, and the method
 * always returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentComposable implements Function2 {

    public final Modifier modifier;
    public final boolean flag;
    public final Function1 onChange;
    public final String firstText;
    public final long firstValue;
    public final String secondText;
    public final long secondValue;
    public final boolean secondFlag;
    public final int changed;

    public ComponentComposable(Modifier modifier, boolean flag, Function1 onChange, String firstText, long firstValue, String secondText, long secondValue, boolean secondFlag, int changed) {
        this.modifier = modifier;
        this.flag = flag;
        this.onChange = onChange;
        this.firstText = firstText;
        this.firstValue = firstValue;
        this.secondText = secondText;
        this.secondValue = secondValue;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // OR-ing 1 sets the lowest bit before remapping; for example, a stored 0 becomes 1 and a
        // stored 6 becomes 7. updateChangedFlags then adjusts the per-parameter bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StockSwitchKt.StockSwitch(this.modifier, this.flag, this.onChange, this.firstText, this.firstValue, this.secondText, this.secondValue, this.secondFlag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
