/*
 * Re-renders one change-request card entry. invoke gives CatalogCRItemRenderer the captured
 * elevation, pair, card actions and extras map, the caller's Composer and the flags with bit 0
 * set, then returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.CatalogCRProductCardActions;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestPairContent implements Function2 {
    public final CatalogCRProductCardActions actions;
    public final float elevation;
    public final int flags;
    public final Map extras;
    /**
     * Passed straight through as a Pair; this class never reads its parts.
     */
    public final Pair range;

    public ChangeRequestPairContent(float f, Pair pair, CatalogCRProductCardActions catalogCRProductCardActions, Map map, int i) {
        this.elevation = f;
        this.range = pair;
        this.actions = catalogCRProductCardActions;
        this.extras = map;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flags 12 becomes 13 before updateChangedFlags.
        CatalogBrowseCRSectionKt.CatalogCRItemRenderer(this.elevation, this.range, this.actions, this.extras, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
