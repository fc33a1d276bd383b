/*
 * Holds one captured argument and a kind, and on invoke routes to one of two composables with the
 * stored change mask plus the force bit. Kind 0 treats the argument as a Modifier for
 * FacetBottomSheetLoading; every other kind treats the same object as a Function0 for
 * OrderScreenShimmer.
 */
package com.ixdabex.business.cmp.facets.ui.loaders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.ui.shimmer.OrderScreenShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShimmerOrLoaderLambda implements Function2 {
    public final int kind;
    /**
     * Shared slot whose real type depends on kind; a mismatch throws ClassCastException at the
     * cast in invoke.
     */
    public final Object modifier;
    public final int changedBits;

    public ShimmerOrLoaderLambda(Object modifier, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    FacetBottomSheetLoadingKt.FacetBottomSheetLoading((Modifier) this.modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, such as 1 or -1, lands here.
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    OrderScreenShimmerKt.OrderScreenShimmer((Function0) this.modifier, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
