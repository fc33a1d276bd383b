/*
 * Holds every argument of one PBDropDown.DropdownField call so that Compose can repeat that call
 * when the recompose scope is invalidated. The constructor only stores values, and the fields are
 * final, so each repeat sees the same items, text value and callbacks as the first pass. invoke
 * receives the Composer for the new pass, rebuilds the change flags and calls DropdownField with
 * the stored fields in their declared order plus that Composer.
 */
package com.ixdabex.business.designsystem.atom.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose callback that re-runs DropdownField with the captured arguments. */
public final class DropdownContent implements Function2 {
    /**
     * Change bits are split across this word and $$changed1; invoke treats the two words
     * differently.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Mask forwarded unchanged as DropdownField's last argument.
     */
    public final int $$default;
    public final Function2 $hintContent;
    public final Function2 $itemContent;
    public final List $items;
    public final Function2 $labelContent;
    public final Function2 $leadingContent;
    public final Function2 $onItemSelected;
    public final Function1 $onValueChange;
    public final TypographyV2Data $theme;
    public final Function2 $trailingContent;
    public final Modifier $modifier;
    public final boolean $expanded;
    public final Function1 $onDismiss;
    public final TextFieldValue $value;

    /**
     * Argument order differs from field order. i goes to $$changed, i2 to $$changed1 and i3 to
     * $$default.
     */
    public DropdownContent(Modifier hVar, List list, boolean z, TextFieldValue textFieldValue, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, TypographyV2Data typographyV2Data, int i, int i2, int i3) {
        this.$modifier = hVar;
        this.$items = list;
        this.$expanded = z;
        this.$value = textFieldValue;
        this.$onValueChange = function1;
        this.$onDismiss = function12;
        this.$leadingContent = function2;
        this.$trailingContent = function22;
        this.$labelContent = function23;
        this.$hintContent = function24;
        this.$onItemSelected = function25;
        this.$itemContent = function26;
        this.$theme = typographyV2Data;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first word gets its lowest bit set before normalising; the second is normalised
        // as stored. Both results and the untouched $$default go to DropdownField.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Arguments must stay in DropdownField's parameter order. Swapping two Function2 slots,
        // such as leading and trailing content, would still compile but hand each lambda to the
        // wrong slot.
        PBDropDown.DropdownField(this.$modifier, this.$items, this.$expanded, this.$value, this.$onValueChange, this.$onDismiss, this.$leadingContent, this.$trailingContent, this.$labelContent, this.$hintContent, this.$onItemSelected, this.$itemContent, this.$theme, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
