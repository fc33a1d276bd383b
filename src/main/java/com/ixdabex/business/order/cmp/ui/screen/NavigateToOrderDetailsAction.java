/*
 * Handles a click on an image at a given index by navigating to the full-screen order images route
 * for the captured order.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.navigation.OrderRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateToOrderDetailsAction implements Function2 {
    public final NavController $navController;
    public final OrderDetailsViewData $orderDetails;

    public NavigateToOrderDetailsAction(NavController navController, OrderDetailsViewData viewData) {
        this.$navController = navController;
        this.$orderDetails = viewData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, and the second is unboxed as an Integer, so a null or
        // non-Integer value throws. For index 2, the route is built from "2" and the order's id.
        int intValue = (Integer) obj2;
        String route = OrderRoute.OrderImagesFullScreen.INSTANCE.buildRoute(String.valueOf(intValue), this.$orderDetails.getOrderId());
        this.$navController.navigate(route);
        return Unit.INSTANCE;
    }
}
