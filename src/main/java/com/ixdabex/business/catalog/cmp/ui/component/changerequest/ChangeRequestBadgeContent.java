/*
 * Re-renders one edit-history entry. When called with a Composer, it passes the captured
 * elevation, pair, label map and extras map to CatalogEditHistoryItemRenderer and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestBadgeContent implements Function2 {
    public final Map labels;
    public final float elevation;
    public final Map extras;
    public final int changed;
    public final Pair item;

    public ChangeRequestBadgeContent(float f, Pair pair, Map map, Map map2, int i) {
        this.elevation = f;
        this.item = pair;
        this.labels = map;
        this.extras = map2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the low bit of the captured mask before updateChangedFlags normalizes
        // it, so 6 becomes 7.
        CatalogEditHistorySectionKt.CatalogEditHistoryItemRenderer(this.elevation, this.item, this.labels, this.extras, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
