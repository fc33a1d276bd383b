/*
 * Repeats one MultiSelectCheckBoxWithModifier call when Compose re-runs the scope. Modifier,
 * checked value, nullable indeterminate flag, index and change flags are captured at construction.
 * invoke normalises the change flags after setting the lowest bit, and forwards the stored values
 * with the Composer and a zero default mask.
 */
package com.ixdabex.business.designsystem.atom.selections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback that re-runs MultiSelectCheckBoxWithModifier with the captured arguments. */
public final class CheckboxIndeterminateContent implements Function2 {
    public final boolean $checked;
    public final int $index;
    /**
     * A boxed Boolean, so null can be stored and is forwarded unchanged.
     */
    public final Boolean $indeterminate;
    public final int $$changed;
    public final Modifier $modifier;

    public CheckboxIndeterminateContent(Modifier hVar, boolean z, Boolean bool, int i, int i2) {
        this.$modifier = hVar;
        this.$checked = z;
        this.$indeterminate = bool;
        this.$index = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The final 0 marks no parameter as defaulted, so every captured value is used as given.
        MultiSelectCheckBoxKt.MultiSelectCheckBoxWithModifier(this.$modifier, this.$checked, this.$indeterminate, this.$index, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
