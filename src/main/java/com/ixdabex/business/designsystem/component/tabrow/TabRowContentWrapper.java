/*
 * Captures the arguments of a CardComposeLambda.TabRow call so that Compose can replay it when the
 * scope restarts. These are a selected index, a modifier, two long colour values, a float size,
 * the indicator, the divider and the tab content. invoke derives new changed flags from the
 * captured value and passes everything on in order.
 */
package com.ixdabex.business.designsystem.component.tabrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposes the tab row with the captured arguments.
public final class TabRowContentWrapper implements Function2 {
    public final int selectedIndex;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final float size;
    public final Function3 indicator;
    public final Function2 divider;
    public final Function2 content;
    public final int changed;

    /**
     * Content is accepted only as a ComposableLambda but stored in a Function2 field. Because the
     * field is final and set only here, the cast back in invoke cannot fail.
     */
    public TabRowContentWrapper(int selectedIndex, Modifier modifier, long firstColor, long secondColor, float size, Function3 indicator, Function2 divider, ComposableLambda composableLambda, int changed) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.size = size;
        this.indicator = indicator;
        this.divider = divider;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The content goes out as a Function2 again, so this cast only restores the type the
        // constructor required.
        ComposableLambda composableContent = (ComposableLambda) this.content;
        CardComposeLambda.TabRow(this.selectedIndex, this.modifier, this.firstColor, this.secondColor, this.size, this.indicator, this.divider, (Function2) composableContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
