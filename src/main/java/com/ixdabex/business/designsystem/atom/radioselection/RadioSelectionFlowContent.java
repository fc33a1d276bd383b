/*
 * Replays one RadioButtonKt.RadioButton call when Compose re-runs the scope. It captures the
 * selected flag, the modifier, a StateFlow and the change flags. invoke sets the lowest change
 * bit, normalises the flags, and forwards the stored values with the current Composer.
 */
package com.ixdabex.business.designsystem.atom.radioselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/** Recompose callback that re-runs RadioButton with the captured arguments. */
public final class RadioSelectionFlowContent implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final StateFlow $onCheckedChange;
    public final boolean $selected;

    /**
     * Only one flag int is taken. There is no default mask to store because invoke always supplies
     * its own.
     */
    public RadioSelectionFlowContent(boolean z, Modifier hVar, StateFlow stateFlow, int i) {
        this.$selected = z;
        this.$modifier = hVar;
        this.$onCheckedChange = stateFlow;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The trailing 0 is a default mask with no bits set, so RadioButton treats every parameter
        // as supplied.
        RadioButtonKt.RadioButton(this.$selected, this.$modifier, this.$onCheckedChange, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
