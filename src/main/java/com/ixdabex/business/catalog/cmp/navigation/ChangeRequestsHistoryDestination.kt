/*
 * Renders the change-request history destination from the back-stack entry: it reads the product
 * listing id from the entry's arguments, obtains the view model from Koin, and hands both with the
 * navigation controller to ChangeRequestsHistoryContent inside a NavigationScreenResolver for the
 * catalog nav item. The animated content scope is not used.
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
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel
import org.koin.compose.viewmodel.koinViewModel

@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition", "unused")
class ChangeRequestsHistoryDestination(
  val navController: NavController,
) {
  @Composable
  operator fun invoke(
    p1: AnimatedContentScope,
    p2: NavBackStackEntry,
  ) {
    // Null when the entry has no arguments bundle or no such key; the value is not validated
    // further.
    val productListingId = p2.arguments?.getString("productListingId")

    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model instead of creating a new one.
    val changeRequestViewModel: CatalogRequestHistoryViewModel =
      koinViewModel(
        parameters = null,
      )

    NavigationScreenResolver(NavItem.CATALOG) {
      ChangeRequestsHistoryContent(productListingId, navController, changeRequestViewModel)()
    }
  }
}
