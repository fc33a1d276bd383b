/*
 * Bundles a branch number with two untyped slots and fires one of three callbacks when invoked.
 * These are the out-of-stock count card click, an order-id callback for dispute details, or a
 * logistics placement cancellation read from pair state. The last path reads a shared MutableState
 * and then resets it, so it both reports the pending order and clears it.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks;
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderListActions;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeOrderDetailsDisplayData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Runs one of several click handlers, chosen by branch.
public final class CatalogHomeDisputeAction implements Function0 {
    public final int branch;
    public final Object owner;
    /**
     * View data, dispute details, or a MutableState holding a Pair of a flag and an optional
     * created order item, depending on branch.
     */
    public final Object payload;

    public CatalogHomeDisputeAction(int branch, Object owner, Object payload) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                ((CatalogActionCallbacks) this.owner).getOnOosCountCardClick().invoke(((CatalogHomeViewData) this.payload).getOosCount());
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.owner).invoke(((DisputeOrderDetailsDisplayData) this.payload).getOrderId());
                return Unit.INSTANCE;
            default:
                // The default branch needs the owner to be order list actions and the payload a
                // MutableState of Pair<Boolean, OrderItem.Created?>.
                Function2<String, String, Unit> onLogisticsPlacementInitiationCancelled = ((OrderListActions) this.owner).getOnLogisticsPlacementInitiationCancelled();
                Pair pair = (Pair) ((MutableState) this.payload).getValue();
                // The pair's second element may be null; its first element is not read here.
                OrderItem.Created created = (OrderItem.Created) pair.getSecond();
                // A null item sends a null order id rather than skipping the call, with the fixed
                // tag "ALL_ORDER". The id is read before the state is reset to (false, null).
                onLogisticsPlacementInitiationCancelled.invoke(created != null ? created.getOrderId() : null, "ALL_ORDER");
                ((MutableState) this.payload).setValue(new Pair<>(Boolean.FALSE, null));
                return Unit.INSTANCE;
        }
    }
}
