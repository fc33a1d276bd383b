/*
 * Stores one radioSelectionWithText call so that Compose can run it again when its scope is
 * invalidated. Label and value are both Strings and sit next to each other in the constructor and
 * in the forwarded call, so their order matters. invoke normalises the change flags after setting
 * the lowest bit, and calls PBRadioSelection.radioSelectionWithText with the stored values, the
 * Composer and the default mask.
 */
package com.ixdabex.business.designsystem.atom.radioselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback that re-runs radioSelectionWithText with the captured arguments. */
public final class RadioSelectionContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function2 $onSelect;
    public final int $selectedIndex;
    public final String $label;
    public final String $value;

    /**
     * str becomes the label and str2 the value. Swapping them would compile but show the wrong
     * text.
     */
    public RadioSelectionContent(androidx.compose.ui.Modifier hVar, String str, String str2, int i, Function2 function2, int i2, int i3) {
        this.$modifier = hVar;
        this.$label = str;
        this.$value = str2;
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
        // The default mask is passed through unchanged.
        PBRadioSelection.radioSelectionWithText(this.$modifier, this.$label, this.$value, this.$selectedIndex, this.$onSelect, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
