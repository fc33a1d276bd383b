/*
 * Runs one of four actions chosen by mode, with the two Object fields cast to whatever that mode
 * needs. Mode 0 passes a super category to the selection callback, mode 1 reports a back click and
 * pops the stack, and mode 2 reports a cancelled order from dialog state and hides the dialog. Any
 * other mode builds a names map with kotlinx.serialization and returns it, so only that branch
 * returns a value other than Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData;
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderListActions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class CustomProductCallback implements Function0 {
    public final int mode;
    public final Object target;
    public final Object argument;

    public CustomProductCallback(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                ((SelectProductCategoryAdaptiveScreenActions) this.target).getOnSuperCategorySelected().invoke((CatalogSuperCategoryViewData) this.argument);
                return Unit.INSTANCE;
            // The view model is told of the back click before the stack is popped.
            case 1:
                ((CatalogListingsByBarcodeViewModel) this.target).onBackClicked();
                ((NavController) this.argument).popBackStack();
                return Unit.INSTANCE;
            case 2:
                // Reports the cancelled order, then hides the dialog.
                OrderListActions orderListActions = (OrderListActions) this.target;
                Function2 onCancelled = orderListActions.getOnLogisticsPlacementInitiationCancelled();
                MutableState mutableState = (MutableState) this.argument;
                // The Pair's second value may be null; then no order id is read and null is
                // reported as the id.
                OrderItem.Created created = (OrderItem.Created) ((Pair) mutableState.getValue()).getSecond();
                onCancelled.invoke(created != null ? created.getOrderId() : null, "ORDER_TAB");
                // Reset only after the order was read, since the new Pair drops it; resetting
                // first would always report a null id.
                mutableState.setValue(new Pair(Boolean.FALSE, null));
                return Unit.INSTANCE;
            default:
                // Here the roles turn: argument is the Json instance and target the
                // SerialDescriptor.
                return JsonNamesMapKt.deserializationNamesMap((Json) this.argument, (SerialDescriptor) this.target);
        }
    }
}
