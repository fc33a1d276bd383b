/*
 * Re-runs one of two composables with arguments captured at construction, as a Function2 that
 * Compose calls with a Composer and an Int. When variant is 0, first, second and third are cast to
 * a title String, a PBButtonTypeV2 and a click callback for
 * CatalogDefaultBottomBarForBottomSheetContent. Any other variant casts them to a Modifier, an
 * order-item List and an InStoreActions for InStorePastSalesTabScreen. In both branches the stored
 * changed mask is passed on with its lowest bit set.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2;
import com.ixdabex.business.order.cmp.actions.InStoreActions;
import com.ixdabex.business.order.cmp.ui.screen.instore.InStorePastSalesTabScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AcceptedOrderItemUpdateScope implements Function2 {
    public final int variant;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    public AcceptedOrderItemUpdateScope(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The casts are unchecked, so invoking with a variant whose captured objects are not the
        // expected types throws ClassCastException.
        switch (this.variant) {
            case 0:
                String titleText = (String) this.first;
                PBButtonTypeV2 buttonType = (PBButtonTypeV2) this.second;
                Function0 onClick = (Function0) this.third;
                // changed | 1 sets the lowest bit before updateChangedFlags adjusts the mask, so a
                // stored 0b0110 is passed in as 0b0111.
                CatalogDefaultBottomBarForBottomSheetContentKt.CatalogDefaultBottomBarForBottomSheetContent(titleText, buttonType, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.first;
                List orderItems = (List) this.second;
                InStoreActions actions = (InStoreActions) this.third;
                InStorePastSalesTabScreenKt.InStorePastSalesTabScreen(modifier, orderItems, actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
