/*
 * Captures the arguments of one PillViewKt.PillView call and repeats that call when Compose
 * re-runs its scope. Text, icon and label resources, colours, state flags, the click action, theme
 * and border stroke are stored at construction and never changed. invoke normalises the two change
 * words, setting the lowest bit only on the first. It then passes every stored value in PillView's
 * parameter order, followed by the Composer and the three flag ints.
 */
package com.ixdabex.business.designsystem.atom.pill;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.compose.resources.DrawableResource;

/** Recompose callback that re-runs PillView with the captured arguments. */
public final class PillContent implements Function2 {
    /**
     * These colours are Color object references, unlike the packed long used for icon tint
     * elsewhere, so a null reference can be stored and forwarded.
     */
    public final Color $borderColor;
    public final Color $containerColor;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean $enabled;
    public final DrawableResource $iconResource;
    public final Color $iconTint;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final boolean $selected;
    public final DrawableResource $labelResource;
    public final TypographyV2Data $theme;
    public final Color $textColor;
    public final String $text;
    /**
     * Passed to PillView as is; this class neither reads nor collects the flow.
     */
    public final StateFlow $stateFlow;
    public final boolean $loading;
    /**
     * A BorderStroke, stored under the name $shape and forwarded in PillView's shape slot.
     */
    public final BorderStroke $shape;

    /**
     * Three booleans arrive in a row: z is selected, z2 enabled, z3 loading. Reordering them
     * compiles silently, so keep them aligned with PillView.
     */
    public PillContent(Modifier hVar, String str, StateFlow stateFlow, DrawableResource cVar, Color q0Var, boolean z, Function0 function0, DrawableResource cVar2, Color q0Var2, Color q0Var3, boolean z2, boolean z3, Color q0Var4, TypographyV2Data typographyV2Data, BorderStroke e, int i, int i2, int i3) {
        this.$modifier = hVar;
        this.$text = str;
        this.$stateFlow = stateFlow;
        this.$iconResource = cVar;
        this.$containerColor = q0Var;
        this.$selected = z;
        this.$onClick = function0;
        this.$labelResource = cVar2;
        this.$textColor = q0Var2;
        this.$borderColor = q0Var3;
        this.$enabled = z2;
        this.$loading = z3;
        this.$iconTint = q0Var4;
        this.$theme = typographyV2Data;
        this.$shape = e;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 is applied to the first word only; $$changed1 below is normalised without
        // it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The order must match PillView exactly, since several neighbouring arguments share the
        // types Color, DrawableResource and boolean.
        PillViewKt.PillView(this.$modifier, this.$text, this.$stateFlow, this.$iconResource, this.$containerColor, this.$selected, this.$onClick, this.$labelResource, this.$textColor, this.$borderColor, this.$enabled, this.$loading, this.$iconTint, this.$theme, this.$shape, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
