/*
 * Composable compact bottom bar for the custom-product creation flow that reuses the barcode
 * listings bar. The add-custom-product button is bound to BarcodeBackAction, built from the
 * NavController, view model and barcode, and proceed is bound to ItemFocusAction on the current
 * item.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.BarcodeNavigationAction
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel

class CustomCreationAdaptiveContent(
  val item: CatalogItemRenderData?,
  val viewModel: CatalogListingsByBarcodeViewModel,
  val barcode: String,
  val navController: NavController,
  val actions: CatalogListingsByBarcodeProductCardActions,
) {
  @Composable
  operator fun invoke() {
    // Proceed is enabled only when item is non-null, and each call of this composable builds new
    // action objects.
    CatalogListingsByBarcodeAdaptiveScreenBottomBar(
      isProceedEnabled = item != null,
      onAddCustomProductClicked = BarcodeBackAction(navController, viewModel, barcode) as () -> Unit,
      onProceedButtonClicked = ItemFocusAction(item, actions, barcode) as () -> Unit,
    )
  }
}
