/*
 * Holds the listing id, navigation controller and view model that a destination has already
 * resolved, and renders the adaptive change-request history screen from them when invoked inside
 * composition.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.changeRequest.CatalogChangeRequestsHistoryForProductAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel

@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition", "unused")
class ChangeRequestsHistoryContent(
  val productListingId: String?,
  val navController: NavController,
  val changeRequestViewModel: CatalogRequestHistoryViewModel,
) {
  /**
   * The nullable listing id is passed straight through, so a missing route argument reaches the
   * screen as null instead of failing here.
   */
  @Composable
  operator fun invoke() {
    CatalogChangeRequestsHistoryForProductAdaptiveScreen(
      listingId = productListingId,
      navController = navController,
      catalogRequestHistoryViewModel = changeRequestViewModel,
    )
  }
}
