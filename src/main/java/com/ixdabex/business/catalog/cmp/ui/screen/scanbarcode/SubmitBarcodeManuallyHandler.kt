/*
 * Callback for a barcode typed into the manual entry dialog. It logs a SUBMIT_BARCODE_MANUALLY
 * catalog event, hides the dialog through the shared MutableState, and then opens the
 * listings-by-barcode route for the typed code.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.EanAnalytics
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel

class SubmitBarcodeManuallyHandler(
  val viewModel: ScanBarcodeViewModel,
  val navController: NavController,
  val showBarcodeEntryDialog: MutableState<Boolean>,
) : (String) -> Unit {
  override fun invoke(barcode: String) {
    val catalogAnalytics = viewModel.analytics.pdpAnalytics
    val screenName = CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName
    // The view model's current mutableBarcode value is sent as the source alongside the submitted
    // barcode, so the event carries both values even when they differ.
    val source = viewModel.mutableBarcode.value
    catalogAnalytics.analyticsManager.track(
      category = PincodeBusinessAnalyticsCategory.CATALOG,
      event = PincodeBusinessAnalyticsEvent.SUBMIT_BARCODE_MANUALLY,
      properties = AnalyticsEventFactory.create(EanAnalytics(screenName, source, barcode)),
    )
    // Clearing the flag passed in by the caller closes the entry dialog before navigation starts.
    showBarcodeEntryDialog.value = false
    // The route is built from the scan screen name as the origin and the typed barcode.
    navController.navigate(
      CatalogDeepLinkRoute.ListingsByBarcode.listingsByBarcode.buildRoute(
        CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName,
        barcode,
      )
    )
  }
}
