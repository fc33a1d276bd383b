/*
 * Renders the seller out-of-stock listing destination: it reads an optional Base64 screen-info
 * argument from the back-stack entry, turns it into UTF-8 text, obtains the listing view model
 * from Koin, and renders SellerOosListingContent within the catalog NavigationScreenResolver.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition", "unused")
class SellerOosListingDestination(
  val navController: NavController,
) {
  @Composable
  operator fun invoke(
    p1: AnimatedContentScope,
    p2: NavBackStackEntry,
  ) {
    // The screen info arrives Base64-encoded; input that fails to decode is ignored
    val customInfo =
      p2
        .arguments
        ?.getString("customProductListingScreenInfo")
        ?.takeIf { it.isNotEmpty() }
        ?.let { base64 ->
          try {
            // decodeBase64 returns null for text that is not valid Base64, so the safe call skips
            // utf8; the catch turns any exception thrown while decoding into null as well. The
            // decode is not remembered, so it runs again on each recomposition.
            base64.decodeBase64()?.utf8()
          } catch (_: Exception) {
            null
          }
        }

    val listingViewModel: CatalogListingViewModel =
      koinViewModel(
        parameters = null,
      )

    NavigationScreenResolver(NavItem.CATALOG) {
      SellerOosListingContent(navController, customInfo, listingViewModel)()
    }
  }
}
