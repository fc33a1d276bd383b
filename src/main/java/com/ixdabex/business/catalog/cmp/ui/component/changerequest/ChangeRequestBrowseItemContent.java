/*
 * Re-renders the loaded state of the change-request browse section. invoke passes the captured
 * elevation, page render data, card actions and extras map, with the given Composer, to
 * CatalogBrowseCRSuccessSection and returns Unit. Nothing changes between calls, so each call
 * draws from the same captured values.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.CatalogCRProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowseCRPageRenderData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestBrowseItemContent implements Function2 {
    public final CatalogCRProductCardActions actions;
    public final float elevation;
    public final int flags;
    public final Map extras;
    public final BrowseCRPageRenderData pageData;

    public ChangeRequestBrowseItemContent(float f, BrowseCRPageRenderData browseCRPageRenderData, CatalogCRProductCardActions catalogCRProductCardActions, Map map, int i) {
        this.elevation = f;
        this.pageData = browseCRPageRenderData;
        this.actions = catalogCRProductCardActions;
        this.extras = map;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags | 1 turns on bit 0 before updateChangedFlags runs, so 0 becomes 1.
        CatalogBrowseCRSectionKt.CatalogBrowseCRSuccessSection(this.elevation, this.pageData, this.actions, this.extras, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
