/*
 * Runs one of three UI callbacks, chosen by kind, when invoked with no arguments. Target and
 * payload are untyped and each branch casts them to the types it needs, so a mismatch throws
 * ClassCastException when the dispatcher is invoked rather than when it is built. Kind 0 reports
 * an image id to a callback, kind 1 clears stock-inward history and then goes back, and any other
 * kind reports an order declined for lack of delivery.
 */
package com.ixdabex.business.camera.component.ui;

import com.ixdabex.business.camera.cmp.models.ImageDetails;
import com.ixdabex.business.catalog.cmp.actions.CatalogStockInwardHistoryActions;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unused", "unchecked"})
public final class CameraActionDispatcher implements Function0 {
  public final Object target;
  public final Object payload;

  public final int kind;

  public CameraActionDispatcher(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        ((Function1<Object, Unit>) target)
            .invoke(((ImageDetails) payload).getId());
        return Unit.INSTANCE;
      }
      case 1: {
        CatalogStockInwardHistoryViewModel vm = (CatalogStockInwardHistoryViewModel) target;
        vm.getClass();
        CatalogStockInwardHistoryActions actions = (CatalogStockInwardHistoryActions) payload;
        vm.clearHistory();
        // History is cleared before the back callback runs, so the clearing has already happened
        // when going back starts.
        actions.onBackPressed.invoke();
        return Unit.INSTANCE;
      }
      default: {
        Function1<String, Unit> onReturn = ((OrderDetailsActions) target).getOnOrderDeclinedDueToNoDelivery();
        OrderDetailsViewData data = (OrderDetailsViewData) payload;
        String deliveryFulfilmentId = data.getDeliveryFulfilmentId();
        // Falls back to the plain fulfilment id. With a null delivery id and a fulfilment id of
        // F1, the callback gets F1; if both are null, it gets null.
        if (deliveryFulfilmentId == null) {
          deliveryFulfilmentId = data.getFulfilmentId();
        }
        onReturn.invoke(deliveryFulfilmentId);
        return Unit.INSTANCE;
      }
    }
  }
}
