/*
 * Connects the inward history list to the item screen. invoke reads page, source and product
 * identifiers from the shared CatalogStockInwardHistoryViewModel together with the tapped row's
 * batch ids. It writes the row into that view model's flow before navigating. The route is the
 * item screen's template with its productDetails placeholder replaced by the payload given at
 * construction.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.InwardSellableBatchAnalytics
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.navigation.makeCurlyStart
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import okio.ByteString.Companion.encodeUtf8

/**
 * Handles a tap on a stock inward row: emits the item-clicked analytics event, stores the
 * inward in [CatalogStockInwardHistoryViewModel.selectedBatchFlow] and navigates with the
 * product details encoded as base64 in the route.
 */
internal class StockInwardItemClickHandler(
  private val navController: NavController,
  private val viewModel: CatalogStockInwardHistoryViewModel,
  private val productDetailsPayload: String
) : ((CatalogFetchInwardBatchListData) -> Unit) {
  override fun invoke(inward: CatalogFetchInwardBatchListData) {
    val analytics = viewModel.analyticsTracker.pdpAnalytics
    val pageId = viewModel.getPageId()
    val source = viewModel.sourceScreen
    val unitId = viewModel.productDetails.unitId
    // A null listingId becomes an empty string, so the analytics record always receives a non-null
    // value.
    val listingId = viewModel.productDetails.listingId.orEmpty()
    val sellableBatchId = inward.sellableBatchId
    val batchId = inward.batchId
    analytics.analyticsManager.track(
      PincodeBusinessAnalyticsCategory.CATALOG,
      PincodeBusinessAnalyticsEvent.PDP_STOCK_INWARD_ITEM_CLICKED,
      AnalyticsEventFactory.create(InwardSellableBatchAnalytics(pageId, source, unitId, listingId, sellableBatchId, batchId))
    )
    // The flow value is assigned before navigate is called, so it already holds the tapped row
    // when navigation starts.
    viewModel.selectedBatchFlow.value = inward
    val screen = CatalogDeepLinkRoute.StockInwardHistoryItemScreen.stockInwardHistoryItemScreen
    // Placeholder of the productDetails argument in the route template
    val placeholder = "productDetails".makeCurlyStart()
    // An empty payload maps to null and then to an empty string, so the placeholder is simply
    // removed. A payload of "{}" would instead become "e30=" in the route.
    val encodedProductDetails =
      if (productDetailsPayload.length == 0) {
        null
      } else {
        // okio turns the String into UTF-8 bytes and base64 encodes them with the standard
        // alphabet and "=" padding.
        productDetailsPayload.encodeUtf8().base64()
      }
    // replace swaps every occurrence of the placeholder, and leaves the route unchanged if the
    // template does not contain it.
    val route = screen.route.replace(placeholder, encodedProductDetails ?: "")
    navController.navigate(route)
  }
}
