package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel

/**
 * Listing content for the custom listing destination. The source is always SELLER_CATALOG_OOS,
 * whether or not customInfo is null.
 */
@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition", "unused")
class SellerOosListingContent(
  val `$navController`: NavController,
  val `$customInfo`: String?,
  val `$listingViewModel`: CatalogListingViewModel,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // When the low two bits of p2 are 0b10 and skipping is allowed, recomposition is skipped.
    if ((p2 and 0b11) == 0b10 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // This trace key equals the rememberComposableLambda key used by CustomListingDestination.
        traceEventStart(-498_053_342, p2, -1, "com.ixdabex.business.catalog.cmp.navigation.catalogGraph.<anonymous>.<anonymous>.<anonymous> (CatalogGraph.kt:591)")
      }

      CatalogListingsAdaptiveScreen(
        source = CatalogListingScreenSource.SELLER_CATALOG_OOS,
        navController = `$navController`,
        customProductListingScreenInfo = `$customInfo`,
        listingViewModel = `$listingViewModel`,
      )

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
