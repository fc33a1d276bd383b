/*
 * Expanded bottom bar for the custom-product creation flow, the wide counterpart of
 * CustomCreationAdaptiveContent, where add-custom-product goes through BarcodeBackAction and
 * proceed goes through ItemTapAction instead of ItemFocusAction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel

class CustomCreationSecondaryContent(
  val item: CatalogItemRenderData?,
  val viewModel: CatalogListingsByBarcodeViewModel,
  val barcode: String,
  val navController: NavController,
  val actions: CatalogListingsByBarcodeProductCardActions,
) {
  @Composable
  operator fun invoke() {
    // Proceed is enabled only with a non-null item, and both handlers capture the item and barcode
    // held by this instance.
    CatalogListingsByBarcodeAdaptiveScreenBottomBarExpanded(
      isProceedEnabled = item != null,
      onAddCustomProductClicked = BarcodeBackAction(navController, viewModel, barcode) as () -> Unit,
      onProceedButtonClicked = ItemTapAction(item, actions, barcode) as () -> Unit,
    )
  }
}
