/*
 * Stores one radioSelectionWithUiText call so that Compose can repeat it on recomposition. The
 * constructor captures modifier, option, value string, selected index, select callback and two
 * flag ints. invoke sets the lowest bit of the change flags, normalises them, and forwards
 * everything to PBRadioSelection.radioSelectionWithUiText along with the Composer of the current
 * pass.
 */
package com.ixdabex.business.designsystem.atom.radioselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback that re-runs radioSelectionWithUiText with the captured arguments. */
public final class RadioOptionContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function2 $onSelect;
    public final RadioItem $option;
    /**
     * The index is forwarded as is; no range check is made here.
     */
    public final int $selectedIndex;
    public final String $value;

    /**
     * i is the selected index, while i2 and i3 are $$changed and $$default.
     */
    public RadioOptionContent(androidx.compose.ui.Modifier hVar, RadioItem radioItem, String str, int i, Function2 function2, int i2, int i3) {
        this.$modifier = hVar;
        this.$option = radioItem;
        this.$value = str;
        this.$selectedIndex = i;
        this.$onSelect = function2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PBRadioSelection.radioSelectionWithUiText(this.$modifier, this.$option, this.$value, this.$selectedIndex, this.$onSelect, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
