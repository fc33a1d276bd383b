/*
 * Runs CatalogListingsByBarcodeAdaptiveScreenBottomBarExpanded again with a stored enabled flag
 * and two no-argument callbacks. invoke takes a Composer as its first argument and ignores the
 * second.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BarcodeListingsSectionLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changedFlags;

    public BarcodeListingsSectionLambda(boolean enabled, Function0 onFirstAction, Function0 onSecondAction, int changedFlags) {
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer it = (Composer) composer;
        // This mirrors BarcodeListingsHeaderLambda, except that it calls the Expanded variant. The
        // captured changedFlags field stays unchanged between calls.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CatalogListingsByBarcodeAdaptiveScreenKt.CatalogListingsByBarcodeAdaptiveScreenBottomBarExpanded(enabled, onFirstAction, onSecondAction, it, updatedFlags);
        return Unit.INSTANCE;
    }
}
