/*
 * Navigates to the full-screen order images route when called with an image index, using the
 * captured order's id; it behaves the same as NavigateToOrderDetailsAction.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.navigation.OrderRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateToOrderDetailsActionAlt implements Function2 {
    public final OrderDetailsViewData $orderDetails;
    public final NavController $navController;

    public NavigateToOrderDetailsActionAlt(NavController navController, OrderDetailsViewData orderDetailsViewData) {
        this.$navController = navController;
        this.$orderDetails = orderDetailsViewData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the second argument is read and unboxed to int. For example, index 0 yields a route
        // built from "0" and getOrderId().
        int intValue = (Integer) obj2;
        String route = OrderRoute.OrderImagesFullScreen.INSTANCE.buildRoute(String.valueOf(intValue), this.$orderDetails.getOrderId());
        this.$navController.navigate(route);
        return Unit.INSTANCE;
    }
}
