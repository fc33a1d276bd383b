/*
 * Replays a FixedToastMessage call with the stored message, dimension and two packed long values
 * whenever invoke receives a Composer.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedSchemeTypeViewContent implements Function2 {
    /**
     * Not final and not set by the constructor, so it stays null unless assigned elsewhere before
     * invoke.
     */
    public androidx.compose.ui.Modifier modifier;
    public final String message;
    public final float dimension;
    public final long firstPackedValue;
    public final long secondPackedValue;
    public final int changedFlags;

    public SelectedSchemeTypeViewContent(String str, float f, long j, long j2, int i) {
        this.message = str;
        this.dimension = f;
        this.firstPackedValue = j;
        this.secondPackedValue = j2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The getClass call on the second argument only checks that it is non-null; its value is
        // never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 is passed as the final argument on every call.
        SelectAnOfferCommonSelectedSchemeTypeViewKt.FixedToastMessage(this.modifier, this.message, this.dimension, this.firstPackedValue, this.secondPackedValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 1);
        return Unit.INSTANCE;
    }
}
