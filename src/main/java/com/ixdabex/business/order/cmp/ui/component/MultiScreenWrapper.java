/*
 * One restart callback class shared by three composables: kind 0 re-runs
 * EditItemBottomSheetContent, kind 1 re-runs InStoreOrderListItem, and any other kind re-runs
 * ProfileScreenContent. The three Object fields are cast to the parameter types of whichever
 * composable kind selects, and each branch ORs bit 0 into the captured flags before
 * updateChangedFlags.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.designsystem.component.product.ProductViewData;
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.OrderItemEditFlow;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemKt;
import com.ixdabex.business.profile.cmp.ui.screen.ProfileScreenKt;
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiScreenWrapper implements Function2 {
    // Selects which composable this shared restart lambda recomposes.
    public final int kind;
    /**
     * Product for kind 0, list item data for kind 1, modifier otherwise.
     */
    public final Object first;
    /**
     * Edit flow for kind 0, modifier for kind 1, NavController otherwise.
     */
    public final Object second;
    /**
     * Content lambda for kind 0, a one-argument callback for kind 1, ProfileViewModel otherwise.
     */
    public final Object third;
    public final int changedFlags;

    /**
     * The parameter names fit only kind 0; for other kinds the same three slots carry the values
     * listed on the fields, in the same order.
     */
    public MultiScreenWrapper(Object product, Object flow, Object content,
                              int changedFlags, int id) {
        this.kind = id;
        this.first = product;
        this.second = flow;
        this.third = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                EditItemBottomSheetKt.EditItemBottomSheetContent((ProductViewData) first, (OrderItemEditFlow) second, (Function3) third, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                InStoreOrderListItemKt.InStoreOrderListItem((InStoreOrderListItemData) first, (Modifier) second, (Function1) third, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) o;
                ((Integer) o2).intValue();
                ProfileScreenKt.ProfileScreenContent((Modifier) first, (NavController) second, (ProfileViewModel) third, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
