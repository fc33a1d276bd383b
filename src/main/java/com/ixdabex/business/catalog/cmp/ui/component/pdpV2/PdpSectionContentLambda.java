/*
 * Holds the arguments of a CatalogSellItemOnlineSection call: padding, listings view model, click
 * handler and nested composable content. Invoke replays that call with the Composer it is given.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdpSectionContentLambda implements Function2 {
    public final float padding;
    public final BaseCatalogProductListingsViewModel viewModel;
    public final Function1 onClick;
    public final Function2 content;
    public final int changedFlags;

    /**
     * The content parameter is typed ComposableLambda but stored in a Function2 field, so anything
     * passed here must be a ComposableLambda at construction.
     */
    public PdpSectionContentLambda(float f, BaseCatalogProductListingsViewModel baseCatalogProductListingsViewModel, Function1 function1, ComposableLambda composableLambda, int i) {
        this.padding = f;
        this.viewModel = baseCatalogProductListingsViewModel;
        this.onClick = function1;
        this.content = composableLambda;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first invoke argument is used. The flags get bit 1 set before normalizing, so
        // 16 becomes 17.
        CatalogSellItemOnlineSectionKt.CatalogSellItemOnlineSection(
                this.padding,
                this.viewModel,
                this.onClick,
                (Function2) this.content,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
