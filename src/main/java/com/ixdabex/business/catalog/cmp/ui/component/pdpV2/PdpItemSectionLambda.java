/*
 * Wraps a CatalogSellItemOnlineSuccessSection call with fixed padding, render data and click
 * handler, so it can be invoked again with only a Composer.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowsePageRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdpItemSectionLambda implements Function2 {
    public final float padding;
    public final BrowsePageRenderData item;
    public final Function1 onClick;
    public final int changedFlags;

    public PdpItemSectionLambda(float f, BrowsePageRenderData item, Function1 onClick, int i) {
        this.padding = f;
        this.item = item;
        this.onClick = onClick;
        // The flags are stored unchanged and bit 1 is added at invoke time, so a stored 8 is
        // passed on as updateChangedFlags(9).
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg is cast to Composer. changedArg is never read, and the captured flags take
        // its place.
        CatalogSellItemOnlineSectionKt.CatalogSellItemOnlineSuccessSection(
                this.padding,
                this.item,
                this.onClick,
                (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
