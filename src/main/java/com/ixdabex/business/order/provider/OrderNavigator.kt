/*
 * Turns order navigation requests into routes on one NavController, using either filled templates
 * from OrderRoute or fixed in-store paths.
 */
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
        // Opens the order landing on its history tab (1) or its orders tab (0), with the new
        // orders selected.
        val route = OrderRoute.OrderLanding.orderLanding.buildRoute(if (showHistory) 1 else 0, 0)
        navController.navigate(route)
    }

    /**
     * Both indexes go straight to buildRoute with no range check.
     */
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

    /**
     * The id replaces every {orderId} placeholder as given, with no encoding; a template without
     * the placeholder navigates unchanged.
     */
    fun navigateToOrder(orderId: String) {
        val route = OrderRoute.InStoreOrderDetails.route.replace("{orderId}", orderId)
        navController.navigate(route)
    }

    fun open(showHistory: Boolean) {
        // showHistory becomes the text true or false in the {showHistory} slot.
        navController.navigate(OrderRoute.DisputeListing.route.replace("{showHistory}", showHistory.toString()))
    }
}
