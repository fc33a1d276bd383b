/*
 * Runs one of three actions chosen by mode. Mode 0 passes a super category to the selection
 * callback. Mode 1 reads the order from a Pair held in dialog state, hides the dialog, accepts the
 * order and reports the confirmation. Any other mode casts the fields to a SerialDescriptor and a
 * JsonNamingStrategy and returns the result of b, the only value here that is not Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderListActions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class CustomProductSelectionAction implements Function0 {
    public final int mode;
    public final Object target;
    public final Object argument;

    public CustomProductSelectionAction(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                CatalogSuperCategoryViewData catalogSuperCategoryViewData = (CatalogSuperCategoryViewData) this.argument;
                ((SelectProductCategoryAdaptiveScreenActions) this.target).getOnSuperCategorySelected().invoke(catalogSuperCategoryViewData);
                return Unit.INSTANCE;
            case 1:
                // Hides the dialog, accepts the selected order and reports the confirmation.
                MutableState mutableState = (MutableState) this.target;
                OrderListActions orderListActions = (OrderListActions) this.argument;
                // Read before the reset below, because the new Pair drops the order.
                OrderItem.Created created = (OrderItem.Created) ((Pair) mutableState.getValue()).getSecond();
                mutableState.setValue(new Pair(Boolean.FALSE, null));
                // A null order skips acceptance, but the confirmation below is still reported,
                // with a null id.
                if (created != null) {
                    orderListActions.getAcceptOrder().invoke(created);
                }
                Function2 onConfirmed = orderListActions.getOnLogisticsPlacementInitiationConfirmed();
                // For a stored Pair(true, order), the state becomes Pair(false, null), acceptOrder
                // gets the order, and its order id is reported with the tag ORDER_TAB.
                onConfirmed.invoke(created != null ? created.getOrderId() : null, "ORDER_TAB");
                return Unit.INSTANCE;
            default:
                // Target is cast to a SerialDescriptor and argument to a JsonNamingStrategy.
                return JsonNamesMapKt.b((SerialDescriptor) this.target, (JsonNamingStrategy) this.argument);
        }
    }
}
