/*
 * Registers every order, dispute and in-store destination inside a nested navigation graph whose
 * start destination is the landing route. Each composable block takes the NavController and the
 * back stack entry and hands them to a content object that draws the screen. Three dispute
 * destinations share one DisputeNoResolutionViewModel: the no-resolution screen creates it on its
 * own entry, and the history and image capture screens fetch that same entry from the back stack.
 * The no-resolution screen therefore has to be on the back stack before either of those two is
 * opened.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.ixdabex.business.catalog.cmp.navigation.CatalogOrderDestination
import com.ixdabex.business.catalog.cmp.navigation.ComposableDestinationLambda
import com.ixdabex.business.catalog.cmp.navigation.ComposableScreenLambda
import com.ixdabex.business.catalog.cmp.navigation.DetailRouteContent
import com.ixdabex.business.catalog.cmp.navigation.MultiRouteComposable
import com.ixdabex.business.catalog.cmp.navigation.NavGraphRouteBuilder
import com.ixdabex.business.catalog.cmp.navigation.SellItemOnlineOrderRoute
import com.ixdabex.business.catalog.cmp.navigation.SwitchableComposableRoute
import com.ixdabex.business.catalog.cmp.navigation.TabRouteContent
import com.ixdabex.business.order.cmp.disputes.ui.screen.DisputeImageCaptureScreen
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * The "order" graph: online orders, disputes and in-store sales, each destination under the route its OrderRoute
 * defines, with that route's deep links. The order home view model is shared through the graph's
 * entry; the dispute response screens share the view model of the dispute_no_resolution entry.
 */
internal fun NavGraphBuilder.orderGraph(nav: NavController) {
    // The landing route is both the graph's start destination and the first composable's route, so
    // the two must match for the graph to find its start.
    val landing = OrderRoute.OrderLanding.orderLanding
    navigation(startDestination = landing.route, route = "order") {
        // Both tab arguments are declared as IntType, so the values taken from the route or deep
        // link are parsed as integers.
        composable(
            landing.route,
            arguments = listOf(
                navArgument("tabIndex") { type = NavType.IntType; NavArgDispatchLambda(0)(this) },
                navArgument("orderTabIndex") { type = NavType.IntType; NavArgDispatchLambda(0)(this) },
            ),
            deepLinks = landing.deepLinks,
        ) { ComposableScreenLambda(nav, 1)(this, it) }
        // promisedDeliveryTime is declared as StringType, so its value reaches the screen as text,
        // not as a number or time.
        composable(
            OrderRoute.AllOrders.route,
            arguments = listOf(navArgument("promisedDeliveryTime") { type = NavType.StringType; EmptyStringArgLambda(0)(this) }),
            deepLinks = OrderRoute.AllOrders.deepLinks,
        ) { TabRouteContent(nav, 1)(this, it) }
        composable(OrderRoute.SearchLanding.route, deepLinks = OrderRoute.SearchLanding.deepLinks) {
            OnlineOrdersDestination(nav)(this, it)
        }
        composable(OrderRoute.OrderDetails.route, deepLinks = OrderRoute.OrderDetails.deepLinks) {
            DetailRouteContent(nav, 1)(this, it)
        }
        composable(OrderRoute.PartialFulfilment.route, deepLinks = OrderRoute.PartialFulfilment.deepLinks) {
            PartialFulfilmentComposable(nav)(this, it)
        }
        composable(OrderRoute.ImageCapture.route, deepLinks = OrderRoute.ImageCapture.deepLinks) {
            CatalogOrderDestination(nav, 1)(this, it)
        }
        composable(OrderRoute.OrderImagesFullScreen.route, deepLinks = OrderRoute.OrderImagesFullScreen.deepLinks) {
            ComposableScreenLambda(1, nav)(this, it)
        }
        composable(
            OrderRoute.PrescriptionImagesFullScreen.route,
            deepLinks = OrderRoute.PrescriptionImagesFullScreen.deepLinks,
        ) { PrescriptionImagesFullComposable(nav)(this, it) }
        composable(OrderRoute.PdfViewerScreen.route, deepLinks = OrderRoute.PdfViewerScreen.deepLinks) {
            PdfViewerComposable(nav)(this, it)
        }
        // showHistory is declared as BoolType, so a deep link must supply it as a boolean value.
        composable(
            OrderRoute.DisputeListing.route,
            arguments = listOf(navArgument("showHistory") { type = NavType.BoolType; TrueBooleanArgLambda(0)(this) }),
            deepLinks = OrderRoute.DisputeListing.deepLinks,
        ) { CustomerComplaintsComposable(nav)(this, it) }
        composable(OrderRoute.DisputeSearchLanding.route, deepLinks = OrderRoute.DisputeSearchLanding.deepLinks) {
            MultiRouteComposable(nav, 2)(this, it)
        }
        composable(OrderRoute.DisputeDetails.route, deepLinks = OrderRoute.DisputeDetails.deepLinks) {
            NavGraphRouteBuilder(nav, 1)(this, it)
        }
        // Unlike most destinations here, this one reads its route arguments itself instead of
        // leaving them to a content object.
        composable(OrderRoute.DisputeNoResolution.route, deepLinks = OrderRoute.DisputeNoResolution.deepLinks) {
            // arguments can be null, and each key can be missing; orEmpty turns both cases into an
            // empty string, so the screen never receives null ids.
            val args = it.arguments
            // The view model is scoped to this entry, so it lasts while the entry stays on the
            // back stack. The history and image capture destinations look up this entry to reach
            // the same instance.
            DisputeNoResolutionDetailsComposable(
                nav,
                koinViewModel<DisputeNoResolutionViewModel>(viewModelStoreOwner = it),
                orderId = args?.getString("orderId").orEmpty(),
                disputeId = args?.getString("disputeId").orEmpty(),
                reason = args?.getString("disputeIssueType").orEmpty(),
                resolution = args?.getString("disputeNoResolutionType").orEmpty(),
            )()
        }
        composable(OrderRoute.DisputeNoResolutionHistory.route, deepLinks = OrderRoute.DisputeNoResolutionHistory.deepLinks) {
            // remember keyed on the entry runs the lookup once per entry, not on every
            // recomposition. getBackStackEntry throws IllegalArgumentException when no entry with
            // the no-resolution route is on the back stack.
            val owner = remember(it) { nav.getBackStackEntry(OrderRoute.DisputeNoResolution.route) }
            DisputeNoResolutionComposable(nav, koinViewModel<DisputeNoResolutionViewModel>(viewModelStoreOwner = owner))()
        }
        composable(OrderRoute.InStoreLanding.route, deepLinks = OrderRoute.InStoreLanding.deepLinks) {
            SwitchableComposableRoute(nav, 1)(this, it)
        }
        composable(OrderRoute.InStoreNewOrder.route, deepLinks = OrderRoute.InStoreNewOrder.deepLinks) {
            SellItemOnlineOrderRoute(nav, 1)(this, it)
        }
        // This destination calls the content member inside a with scope, instead of invoking the
        // object directly as its neighbours do.
        composable(OrderRoute.InStoreOrderDetails.route, deepLinks = OrderRoute.InStoreOrderDetails.deepLinks) {
            with(ComposableDestinationLambda(nav, 1)) { content(it) }
        }
        composable(OrderRoute.InStoreSearchLanding.route, deepLinks = OrderRoute.InStoreSearchLanding.deepLinks) {
            StoreSalesDestination(nav)(this, it)
        }
        composable(OrderRoute.DisputeImageCapture.route, deepLinks = OrderRoute.DisputeImageCapture.deepLinks) {
            // This uses the same lookup as the history destination, so captured images go to the
            // view model shared with the no-resolution screen, and it needs that entry on the back
            // stack.
            val owner = remember(it) { nav.getBackStackEntry(OrderRoute.DisputeNoResolution.route) }
            DisputeImageCaptureScreen(nav, koinViewModel<DisputeNoResolutionViewModel>(viewModelStoreOwner = owner))
        }
    }
}
