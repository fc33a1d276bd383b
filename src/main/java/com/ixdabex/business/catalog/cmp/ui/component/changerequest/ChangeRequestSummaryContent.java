/*
 * Re-renders the loaded edit-history section. invoke gives CatalogEditHistorySuccessSection the
 * captured elevation, page render data, label map and extras map, the caller's Composer and the
 * adjusted changed mask, then returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowseCRPageRenderData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestSummaryContent implements Function2 {
    public final Map labels;
    public final float elevation;
    public final Map extras;
    public final int changed;
    public final BrowseCRPageRenderData pageData;

    /**
     * The two maps arrive labels first, then extras; swapping them swaps what the section
     * receives.
     */
    public ChangeRequestSummaryContent(float f, BrowseCRPageRenderData browseCRPageRenderData, Map map, Map map2, int i) {
        this.elevation = f;
        this.pageData = browseCRPageRenderData;
        this.labels = map;
        this.extras = map2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets bit 0 before updateChangedFlags, so 6 becomes 7.
        CatalogEditHistorySectionKt.CatalogEditHistorySuccessSection(this.elevation, this.pageData, this.labels, this.extras, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
