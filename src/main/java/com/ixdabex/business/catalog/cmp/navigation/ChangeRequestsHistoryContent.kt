package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.changeRequest.CatalogChangeRequestsHistoryForProductAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel

/**
 * Content lambda for the change-request history screen. It captures the listing id, controller and
 * view model from ChangeRequestsHistoryDestination.
 */
@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition", "unused")
class ChangeRequestsHistoryContent(
  val `$productListingId`: String?,
  val `$navController`: NavController,
  val `$changeRequestViewModel`: CatalogRequestHistoryViewModel,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // When the low two bits of p2 are 0b10 and the composer allows skipping, the previous output
    // is kept.
    if ((p2 and 0b11) == 0b10 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // This trace key equals the rememberComposableLambda key used by
        // ChangeRequestsHistoryDestination.
        traceEventStart(1_446_514_040, p2, -1, "com.ixdabex.business.catalog.cmp.navigation.catalogGraph.<anonymous>.<anonymous>.<anonymous> (CatalogGraph.kt:564)")
      }

      CatalogChangeRequestsHistoryForProductAdaptiveScreen(
        productListingId = `$productListingId`,
        navController = `$navController`,
        viewModel = `$changeRequestViewModel`,
      )

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
