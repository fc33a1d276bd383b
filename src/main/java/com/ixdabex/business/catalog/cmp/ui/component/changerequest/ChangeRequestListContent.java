/*
 * Re-renders one of three composables from three untyped captured values, with kind deciding
 * which. Kind 0 draws an edit-history item card, kind 1 a dispute search landing result screen,
 * and any other value an in-store return item detail. Each branch casts first, second and third to
 * the types its target needs, sets bit 0 of the changed mask and passes the given Composer along.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData;
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeSearchLandingScreenKt;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreReturnItemUIKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChangeRequestListContent implements Function2 {
    public final int changed;
    // Selects which composable is rendered with the captured values.
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Expected types by kind: 0 takes render data and two maps, 1 takes a list, a string and a
     * three-argument function, and others take two strings and a Modifier. A mismatch throws
     * ClassCastException.
     */
    public final Object third;

    /**
     * The fourth argument is the changed mask and the fifth is kind, the reverse of their field
     * order; swapping them renders the wrong composable.
     */
    public ChangeRequestListContent(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                integer.intValue();
                // changed | 1 sets the low bit before normalization, so 10 becomes 11; each branch
                // repeats this step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CatalogEditHistorySectionKt.CatalogEditHistoryItemCard((CatalogCRItemRenderData) this.first, (Map) this.second, (Map) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                integer.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DisputeSearchLandingScreenKt.SearchLandingSuccessScreen((List) this.first, (String) this.second, (Function3) this.third, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                // A null argument throws NullPointerException here, just as intValue does in the
                // other branches.
                integer.getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = (String) this.second;
                InStoreReturnItemUIKt.ItemDetail((String) this.first, text, (Modifier) this.third, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
