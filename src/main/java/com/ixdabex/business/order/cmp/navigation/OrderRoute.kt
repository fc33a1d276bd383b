/*
 * Defines each navigation destination of the order feature as a route pattern paired with the
 * deep-link URI patterns that open it. Most destinations pass only a route string, and the
 * secondary constructor derives three deep links from it: the app scheme and two web hosts. Names
 * in braces are placeholders for arguments. A few destinations add buildRoute helpers that fill
 * them with String.replace, so the placeholder names in those helpers must match the route text
 * exactly. OrderDetails builds its own deep-link list instead, which adds /home/ variants.
 */
package com.ixdabex.business.order.cmp.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ixdabex.business.framework.base.kmp.util.navigation.buildRouteWithParams

/**
 * route is the pattern registered with navigation, and deepLinks lists the URIs that resolve to
 * it. Placeholders are matched by name, so each deep-link pattern should carry the same ones as
 * route.
 */
sealed class OrderRoute(
    val route: String,
    val deepLinks: List<NavDeepLink>,
) {
    // Common deep links: the route under the app scheme and both web hosts
    constructor(route: String) : this(
        route,
        listOf(
            navDeepLink { uriPattern = "merchantapp://store/$route" },
            navDeepLink { uriPattern = "https://store.merchant.example/$route" },
            navDeepLink { uriPattern = "https://www.store.merchant.example/$route" },
        ),
    )

    /**
     * The path argument orderState is combined with the extra key promisedDeliveryTime by
     * buildRouteWithParams.
     */
    object AllOrders : OrderRoute(
        route =
            buildRouteWithParams(
                baseRoute = "order/all_orders/{orderState}",
                keys = listOf("promisedDeliveryTime"),
            ),
    )

    object DisputeDetails : OrderRoute(
        route = "order/dispute_details/{orderId}/{disputeId}",
    )

    object DisputeNoResolutionHistory : OrderRoute(route = "order/dispute_no_resolution_history")

    object DisputeImageCapture : OrderRoute(route = "order/dispute_image_capture")

    object DisputeListing : OrderRoute(
        route =
            buildRouteWithParams(
                baseRoute = "order/dispute_listing",
                keys = listOf("showHistory"),
            ),
    )

    /**
     * This route takes four path arguments, and callers must supply them in exactly this order.
     */
    object DisputeNoResolution : OrderRoute(
        route = "order/dispute_no_resolution/{disputeId}/{disputeNoResolutionType}/{disputeIssueType}/{orderId}",
    )

    object DisputeSearchLanding : OrderRoute(
        route = "order/dispute_search_landing",
    )

    object InStoreNewOrder : OrderRoute(
        route = "/order/instore/new_order",
    )

    object InStoreOrderDetails : OrderRoute(
        route =
            buildRouteWithParams(
                baseRoute = "/order/instore/order_details/{orderId}",
                keys = listOf("orderId"),
            ),
    )

    object InStoreSearchLanding : OrderRoute(
        route = "/order/instore/search_landing",
    )

    object InStoreLanding : OrderRoute(
        route = "/order/instore/landing",
    )

    object ImageCapture : OrderRoute(
        route = "order/image_capture/{orderId}",
    )

    /**
     * This list replaces the constructor's default three links. Its first three entries equal what
     * that default would produce.
     */
    object OrderDetails : OrderRoute(
        route = "order/order_details/{orderId}",
        deepLinks =
            listOf(
                navDeepLink {
                    uriPattern = "merchantapp://store/order/order_details/{orderId}"
                },
                navDeepLink {
                    uriPattern = "https://store.merchant.example/order/order_details/{orderId}"
                },
                navDeepLink {
                    uriPattern = "https://www.store.merchant.example/order/order_details/{orderId}"
                },
                // Same links with /home/ in place of /order/
                navDeepLink {
                    uriPattern =
                        "merchantapp://store/order/order_details/{orderId}".replace(
                            oldValue = "/order/",
                            newValue = "/home/",
                        )
                },
                navDeepLink {
                    uriPattern =
                        "https://store.merchant.example/order/order_details/{orderId}".replace(
                            oldValue = "/order/",
                            newValue = "/home/",
                        )
                },
                navDeepLink {
                    uriPattern =
                        "https://www.store.merchant.example/order/order_details/{orderId}".replace(
                            oldValue = "/order/",
                            newValue = "/home/",
                        )
                },
            ),
    )

    /**
     * This is a class rather than an object, so it can be built from any path string. The shared
     * instance lives in the companion object.
     */
    class OrderLanding(
        path: String,
    ) : OrderRoute(path) {
        companion object {
            val orderLanding =
                OrderLanding(
                    buildRouteWithParams(
                        baseRoute = "order/landing",
                        keys = listOf("tabIndex", "orderTabIndex"),
                    ),
                )
        }

        // With route containing both placeholders, buildRoute(1, 2) substitutes "1" and "2". If a
        // placeholder is absent, replace leaves the route unchanged.
        fun buildRoute(
            tabIndex: Int,
            orderTabIndex: Int,
        ): String =
            route
                .replace("{tabIndex}", tabIndex.toString())
                .replace("{orderTabIndex}", orderTabIndex.toString())
    }

    data object OrderImagesFullScreen : OrderRoute(
        route = "order/order_images_full_screen/{orderId}/{INITIAL_SELECTED_IMAGE_INDEX}",
    ) {
        /**
         * The parameter order differs from the path order. buildRoute("2", "A1") yields
         * "order/order_images_full_screen/A1/2".
         */
        fun buildRoute(
            selectedIndex: String,
            orderId: String,
        ): String =
            route
                .replace("{INITIAL_SELECTED_IMAGE_INDEX}", selectedIndex)
                .replace("{orderId}", orderId)
    }

    object PartialFulfilment : OrderRoute(
        route = "order/partial_fulfilment/{orderId}",
    )

    object SearchLanding : OrderRoute(
        route = "order/search_landing",
    )

    /**
     * The arguments are query parameters rather than path segments, filled through the pdfUrl and
     * screenName placeholders.
     */
    data object PdfViewerScreen : OrderRoute(
        route = "order/prescription_pdf_screen?pdfUrl={pdfUrl}&screenName={screenName}",
    )

    data object PrescriptionImagesFullScreen : OrderRoute(
        route = "order/prescription_images_full_screen/{orderId}/{INITIAL_SELECTED_IMAGE_INDEX}",
    ) {
        /**
         * This is the same substitution as OrderImagesFullScreen under a different prefix.
         * buildRoute("0", "A1") gives "order/prescription_images_full_screen/A1/0".
         */
        fun buildRoute(
            selectedIndex: String,
            orderId: String,
        ): String =
            route
                .replace("{INITIAL_SELECTED_IMAGE_INDEX}", selectedIndex)
                .replace("{orderId}", orderId)
    }
}
