/*
 * Holds every argument of CatalogMessageStrip: a modifier, two longs, the text, a drawable
 * resource, an int, two floats, and the changed and defaults masks. Each time it is invoked with a
 * Composer, it calls that composable again with the same values. The changed mask has its lowest
 * bit set through updateChangedFlags before it is passed on.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardComposeLambda implements Function2 {
    public final org.jetbrains.compose.resources.DrawableResource resource;
    public final float firstFloat;
    public final float secondFloat;
    public final Modifier modifier;
    public final int intArg;
    public final int changed;
    /**
     * defaults is passed through unchanged, unlike changed, so parameters marked as defaulted when
     * the lambda was built stay defaulted on every call.
     */
    public final int defaults;
    public final String text;
    public final long firstLong;
    public final long secondLong;

    /**
     * The constructor takes its arguments in the order CatalogMessageStrip receives them, not in
     * field declaration order. Reorder both together.
     */
    public CardComposeLambda(Modifier modifier, long firstLong, long secondLong, String text, org.jetbrains.compose.resources.DrawableResource resource, int intArg, float firstFloat, float secondFloat, int changed, int defaults) {
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.text = text;
        this.resource = resource;
        this.intArg = intArg;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        CatalogMessageStripKt.CatalogMessageStrip(this.modifier, this.firstLong, this.secondLong, this.text, this.resource, this.intArg, this.firstFloat, this.secondFloat, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
