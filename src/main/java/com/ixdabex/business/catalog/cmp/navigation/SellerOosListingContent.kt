/*
 * Renders the catalog listings screen fixed to the seller out-of-stock source, passing along the
 * decoded query text and the view model supplied by its destination.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.ui.screen.listings.CatalogListingsAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel

@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition", "unused")
class SellerOosListingContent(
  val navController: NavController,
  val customInfo: String?,
  val listingViewModel: CatalogListingViewModel,
) {
  /**
   * customInfo is forwarded as the query unchanged, so null means no query; the source is
   * hard-coded, so every instance shows the SELLER_CATALOG_OOS variant.
   */
  @Composable
  operator fun invoke() {
    CatalogListingsAdaptiveScreen(
      source = CatalogListingScreenSource.SELLER_CATALOG_OOS,
      navController = navController,
      query = customInfo,
      viewModel = listingViewModel,
    )
  }
}
