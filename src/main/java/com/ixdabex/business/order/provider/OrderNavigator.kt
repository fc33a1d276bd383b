package com.ixdabex.business.order.provider

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.navigation.OrderRoute

/**
 * Navigation callbacks backed by a [NavController].
 */
class OrderNavigator(
    val navController: NavController
) {

    fun navigateToOrderList(showHistory: Boolean) {
        // The Boolean is written as "true" or "false" in place of the placeholder. If the route
        // template lacks "{showHistory}", it is navigated to unchanged.
        val route = OrderRoute.DisputeListing.route.replace("{showHistory}", showHistory.toString())
        navController.navigate(route)
    }

    fun navigateToSection(first: Int, second: Int) {
        navController.navigate(OrderRoute.OrderLanding.orderLanding.buildRoute(first, second))
    }

    fun navigateToNewOrder() {
        navController.navigate("/order/instore/new_order")
    }

    fun navigateToLanding() {
        navController.navigate("/order/instore/landing")
    }

    fun navigateToSearchLanding() {
        navController.navigate("/order/instore/search_landing")
    }

    fun navigateToOrder(orderId: String) {
        // The orderId is inserted exactly as given, with no encoding.
        val route = OrderRoute.InStoreOrderDetails.route.replace("{orderId}", orderId)
        navController.navigate(route)
    }

    fun open(showHistory: Boolean) {
        navController.navigate(OrderRoute.DisputeListing.route.replace("{showHistory}", showHistory.toString()))
    }
}
