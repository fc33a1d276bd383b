/*
 * Re-invokes FacetBSTopBarLoading with the Composer it is handed and the changed mask it captured
 * when it was built.
 */
package com.ixdabex.business.cmp.facets.ui.loaders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoaderBlockLambda implements Function2 {
    public final int changedBits;

    public LoaderBlockLambda(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on so the call is not skipped; the Integer argument above is only cast
        // and unboxed, never used.
        FacetBSTopBarLoadingKt.FacetBSTopBarLoading(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
