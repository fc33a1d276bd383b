/*
 * Renders the PDP offer details destination from a navigation back stack entry. It reads a plain
 * source argument and two Base64 arguments, productDetails and offerDetails, and decodes each to
 * UTF-8 text. It then gets a PDPOfferDetailsViewModel from Koin and shows
 * PdpOfferDetailsScreenLambda inside NavigationScreenResolver for NavItem.CATALOG.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

class PdpOfferDestinationLambda(val navController: NavController) {
    @Composable
    fun AnimatedContentScope.content(
        typedEntries: NavBackStackEntry
    ) {
        val source = typedEntries.arguments?.getString("source")
        // Both payloads arrive Base64-encoded; an empty or malformed value gives null
        val productId =
            typedEntries.arguments?.getString("productDetails")
                ?.takeIf { it.isNotEmpty() }
                ?.let { encoded ->
                    try {
                        encoded.decodeBase64()?.utf8()
                    } catch (e: Exception) {
                        // Exceptions from decoding or UTF-8 conversion are swallowed, so a bad
                        // argument gives null and the destination does not fail.
                        null
                    }
                }
        val offerDetails = typedEntries.arguments?.getString("offerDetails")
            ?.takeIf { it.isNotEmpty() }
            ?.let { encoded ->
                try {
                    encoded.decodeBase64()?.utf8()
                } catch (e: Exception) {
                    null
                }
            }
        val viewModel = koinViewModel<PDPOfferDetailsViewModel>()
        NavigationScreenResolver(NavItem.CATALOG) {
            PdpOfferDetailsScreenLambda(
                source,
                navController,
                productId,
                offerDetails,
                viewModel
            )()
        }
    }
}
