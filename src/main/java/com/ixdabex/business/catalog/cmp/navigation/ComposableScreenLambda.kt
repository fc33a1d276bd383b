package com.ixdabex.business.catalog.cmp.navigation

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

/**
 * Route body chosen by kind. 0 shows the catalog listing. Any other value shows the order images
 * full screen, so an unknown kind falls through to the images screen.
 */
class ComposableScreenLambda(
    private val kind: Int,
    private val controller: NavController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        when (this.kind) {
            0 -> {
                val source = entry.arguments?.getString("source")
                // The screen info arrives Base64-encoded; a malformed value is ignored.
                val base64Encoded = entry.arguments?.getString("customProductListingScreenInfo")
                // A null or empty argument skips decoding and gives a null title. Invalid Base64
                // also gives null, because decodeBase64 returns null instead of throwing.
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
                    CatalogListingScreenContent(
                        source = source, navController = controller,
                        activityTitle = activityTitle, viewModel = catalogListingViewModel
                    )
                }
            }

            else -> {
                // Missing arguments become empty strings, so the screen always gets non-null
                // values. The index is passed on as text, not parsed here.
                val initialSelectedImageIndex =
                    entry.arguments?.getString("INITIAL_SELECTED_IMAGE_INDEX") ?: ""
                val orderId = entry.arguments?.getString("orderId") ?: ""
                // The "ORDERS" qualifier picks one named binding of this view model.
                val vm = koinViewModel<ImagesFullScreenViewModel>(named("ORDERS"))

                OrderImagesFullScreen(vm, orderId, initialSelectedImageIndex, controller)
            }
        }
    }
}
