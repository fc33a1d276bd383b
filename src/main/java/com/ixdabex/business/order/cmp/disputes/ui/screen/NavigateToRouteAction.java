package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.navigation.OrderRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigates the captured controller to the dispute no-resolution history route each time it runs.
 * The route string is read from the route object on every call, not cached.
 */
public final class NavigateToRouteAction
implements Function0 {
    public final NavController navController;

    public NavigateToRouteAction(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        String route = OrderRoute.DisputeNoResolutionHistory.INSTANCE.getRoute();
        this.navController.navigate(route);
        return Unit.INSTANCE;
    }
}
