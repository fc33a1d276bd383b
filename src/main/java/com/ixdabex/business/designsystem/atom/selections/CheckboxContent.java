/*
 * Stores the modifier, check callback, checked value and change flags of one MultiSelectCheckBox
 * call, so Compose can repeat it. invoke sets the lowest change bit, normalises the flags, and
 * calls MultiSelectCheckBoxKt.MultiSelectCheckBox with the stored values and the Composer. This
 * call takes no default mask.
 */
package com.ixdabex.business.designsystem.atom.selections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose callback that re-runs MultiSelectCheckBox with the captured arguments. */
public final class CheckboxContent implements Function2 {
    public final boolean $checked;
    public final int $$changed;
    public final Modifier $modifier;
    public final Function1 $onCheckedChange;

    /**
     * The flag int comes first here, unlike the other constructors, which take their flags last.
     */
    public CheckboxContent(int i, Modifier hVar, Function1 function1, boolean z) {
        this.$modifier = hVar;
        this.$onCheckedChange = function1;
        this.$checked = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MultiSelectCheckBoxKt.MultiSelectCheckBox(this.$modifier, this.$onCheckedChange, this.$checked, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
