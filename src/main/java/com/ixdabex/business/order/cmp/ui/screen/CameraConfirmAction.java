/*
 * Handles the continue button on the camera screen. It always logs the continue click first. Then,
 * depending on the captured order details, it either opens the logistics confirmation dialog and
 * logs that its pop-up loaded with source ORDER_CAMERA, or runs the display data's continue
 * callback directly.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.model.ui.OrderCameraScreenDisplayData;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Continue click on the camera screen: shows the logistics dialog when confirmation is needed, else continues.
public final class CameraConfirmAction implements Function0 {
    public final OrderCameraScreenViewModel viewModel;
    public final OrderDetailsViewData orderDetails;
    public final OrderCameraScreenDisplayData displayData;
    public final MutableState dialogState;

    public CameraConfirmAction(OrderCameraScreenViewModel viewModel, OrderDetailsViewData orderDetails,
            OrderCameraScreenDisplayData displayData, MutableState dialogState) {
        this.viewModel = viewModel;
        this.orderDetails = orderDetails;
        this.displayData = displayData;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        viewModel.logCameraScreenContinueClicked();
        OrderDetailsViewData details = orderDetails;
        // When confirmation is required, continuing is deferred and the continue callback is not
        // run in this branch.
        if (details.getShowLogisticsPlacementConfirmation()) {
            Boolean shown = Boolean.TRUE;
            dialogState.setValue(shown);
            viewModel.logLogisticsSearchPopupLoaded(details.getOrderId(), "ORDER_CAMERA");
        } else {
            this.displayData.getOnContinueClick().invoke();
        }
        return Unit.INSTANCE;
    }
}
