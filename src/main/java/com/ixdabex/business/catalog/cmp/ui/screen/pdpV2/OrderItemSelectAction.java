/*
 * Provides three actions behind one Function0 type, picked by kind. The general constructor takes
 * kind, target and state. The two-argument constructor fixes kind 2 for the order-acceptance path.
 * Target and state are cast on invoke, so each kind needs its own pairing: kind 0 needs an image
 * state and a MutableState, kind 1 a scan view model and a NavController, and kind 2 a
 * MutableState holding a Pair plus OrderListActions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderListActions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderItemSelectAction implements Function0 {
    // 0: select an image, 1: leave the barcode scan, 2: accept the pending order
    public final int kind;
    public final Object target;
    public final Object state;

    public OrderItemSelectAction(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                OrderItemSelectAction.invoke$lambda$0((MutableState)state, (ProductDetailsFormImageState)target);
                return Unit.INSTANCE;
            }
            case 1: {
                OrderItemSelectAction.invoke$lambda$1((ScanBarcodeAndGetResultViewModel)target, (NavController)state);
                return Unit.INSTANCE;
            }
        }
        // Any kind other than 0 and 1 takes the order-acceptance path, not only kind 2.
        return OrderItemSelectAction.invoke$lambda$2((MutableState)state, (OrderListActions)target);
    }

    /**
     * Fixes kind 2, so the state is treated as the Pair-holding bottom-sheet state.
     */
    public OrderItemSelectAction(MutableState mutableState, OrderListActions orderListActions) {
        this.kind = 2;
        this.state = mutableState;
        this.target = orderListActions;
    }

    private static final Unit invoke$lambda$0(MutableState $selectedState, ProductDetailsFormImageState $item) {
        $selectedState.setValue($item);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(ScanBarcodeAndGetResultViewModel $viewModel, NavController $navController) {
        $viewModel.onBackClicked();
        $navController.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(MutableState $showBottomSheet, OrderListActions $actions) {
        // The state must hold a Pair whose second component is an OrderItem.Created or null. Any
        // other value type throws ClassCastException.
        OrderItem.Created created = (OrderItem.Created)((Pair)$showBottomSheet.getValue()).component2();
        // The state is reset to (false, null) before either callback runs, so it is already
        // cleared even if a callback later throws.
        $showBottomSheet.setValue(new Pair<Boolean, OrderItem.Created>(false, null));
        // With a null item, acceptOrder is skipped, but the logistics confirmation below still
        // runs.
        if (created != null) {
            $actions.getAcceptOrder().invoke(created);
        }
        Function2 function2 = $actions.getOnLogisticsPlacementInitiationConfirmed();
        // Sends the order id, or null when there is no item, together with the fixed string
        // ALL_ORDER. For example, a null item sends (null, "ALL_ORDER").
        function2.invoke(created == null ? null : created.getOrderId(), "ALL_ORDER");
        return Unit.INSTANCE;
    }
}
