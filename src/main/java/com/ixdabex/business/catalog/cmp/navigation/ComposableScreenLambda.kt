/*
 * Renders one of four navigation destinations, chosen by the constructor used and an integer. The
 * (kind, controller) constructor goes through the when in invoke: kind 0 shows the catalog listing
 * screen, and any other kind shows the full-screen order images. The (controller, variant)
 * constructor sets viewItemOrOrderHome, so invoke hands off to itemDetailsOrOrderHome, which shows
 * item details for 0 and order home otherwise. Each branch reads its arguments from the back stack
 * entry and gets its view model from Koin.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import com.ixdabex.business.order.cmp.ui.screen.OrderImagesFullScreen
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named
import androidx.compose.runtime.remember
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogViewItemDetailsScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.order.cmp.navigation.OrderHomeComposable
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel

/**
 * The primary constructor is private, so callers choose a path only through the two public
 * constructors, whose parameter order differs.
 */
class ComposableScreenLambda private constructor(
    private val kind: Int,
    private val controller: NavController,
    private val viewItemOrOrderHome: Boolean,
) {
    /**
     * Keeps viewItemOrOrderHome false, so kind chooses between the catalog listing screen and the
     * order images screen.
     */
    constructor(kind: Int, controller: NavController) : this(kind, controller, false)

    // Variant 0 shows the catalog item details screen; any other variant shows the order home screen.
    constructor(controller: NavController, variant: Int) : this(variant, controller, true)

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The flag is checked before kind, so the kind values of the two constructors never mix:
        // kind 0 from (controller, 0) means item details, not catalog listing.
        if (viewItemOrOrderHome) return itemDetailsOrOrderHome(entry)
        when (this.kind) {
            0 -> {
                val source = entry.arguments?.getString("source")
                // The screen info arrives Base64-encoded; a malformed value is ignored.
                val base64Encoded = entry.arguments?.getString("customProductListingScreenInfo")
                // Example: a missing or empty argument gives null without decoding. Input that
                // decodeBase64 rejects makes it return null, and the safe call keeps activityTitle
                // null.
                val activityTitle = if (base64Encoded.isNullOrEmpty()) null
                else {
                    try {
                        base64Encoded.decodeBase64()?.utf8()
                    } catch (_: Exception) {
                        null
                    }
                }
                val catalogListingViewModel: CatalogListingViewModel =
                    koinViewModel<CatalogListingViewModel>()
                NavigationScreenResolver(navItem = NavItem.CATALOG) {
                    // The result of CatalogListingScreenContent(...) is called at once with the
                    // trailing () inside the resolver's content.
                    CatalogListingScreenContent(
                        sourceName = source.orEmpty(), navController = controller,
                        listingId = activityTitle, viewModel = catalogListingViewModel
                    )()
                }
            }

            else -> {
                // Both order arguments fall back to empty strings, and the image index is passed
                // on as a string without being parsed here.
                val initialSelectedImageIndex =
                    entry.arguments?.getString("INITIAL_SELECTED_IMAGE_INDEX") ?: ""
                val orderId = entry.arguments?.getString("orderId") ?: ""
                // The named("ORDERS") qualifier must match the qualifier the view model was
                // declared with in Koin, or resolution fails.
                val vm = koinViewModel<ImagesFullScreenViewModel>(named("ORDERS"))

                OrderImagesFullScreen(vm, orderId, initialSelectedImageIndex, controller)
            }
        }
    }

    @Composable
    private fun itemDetailsOrOrderHome(entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // Keyed on entry, the lookup runs once per destination entry. getBackStackEntry
                // throws IllegalArgumentException when "catalog" is not on the back stack, so this
                // screen must be reached from inside that graph.
                val sharedViewModelEntry = remember(entry) {
                    controller.getBackStackEntry("catalog")
                }
                val sourceScreen = entry.arguments?.getString("source")
                var decodedValue: String? = null
                val encodedValue = entry.arguments?.getString("productDetails")
                if (!encodedValue.isNullOrEmpty()) {
                    try {
                        decodedValue =
                            encodedValue.decodeBase64()
                                ?.utf8()
                    } catch (_: Exception) {
                        // an undecodable value leaves the item details empty
                    }
                }
                // With the "catalog" entry as owner, this view model is shared with other screens
                // scoped to that entry, and its state outlives this destination.
                val viewModel = koinViewModel<CatalogViewItemDetailsScreenViewModel>(
                    viewModelStoreOwner = sharedViewModelEntry,
                )
                NavigationScreenResolver(NavItem.CATALOG) {
                        CatalogViewItemDetailsScreen(
                            source = sourceScreen ?: "",
                            productDetails = decodedValue ?: "",
                            viewModel = viewModel,
                            navController = controller
                        )
                    }
            }
            else -> {
                val sharedViewModelEntry = remember(entry) {
                    controller.getBackStackEntry("order")
                }
                // getInt returns 0 for a missing key, and ?: 0 covers a missing bundle, so both
                // tab indexes fall back to 0.
                val tabIndex = entry.arguments?.getInt("tabIndex") ?: 0
                val orderTabIndex = entry.arguments?.getInt("orderTabIndex") ?: 0
                // Scoping to the "order" entry with the "ORDERS" qualifier shares the order home
                // state across the destinations under that entry.
                val viewModel = koinViewModel<OrderHomeScreenViewModel>(
                    viewModelStoreOwner = sharedViewModelEntry,
                    qualifier = named("ORDERS"),
                )
                NavigationScreenResolver(NavItem.ONLINE_ORDERS) {
                        OrderHomeComposable(controller, viewModel, tabIndex, orderTabIndex)()
                    }
            }
        }
    }
}
