/*
 * Composable compact bottom bar for the barcode listings screen that binds the add-custom-product
 * and proceed buttons to action objects built from the same actions and barcode.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

class CatalogListingsByBarcodeAdaptiveContent(
  val item: CatalogItemRenderData?,
  val actions: CatalogListingsByBarcodeProductCardActions,
  val barcode: String,
) {
  @Composable
  operator fun invoke() {
    CatalogListingsByBarcodeAdaptiveScreenBottomBar(
      isProceedEnabled = item != null,
      onAddCustomProductClicked = BarcodeScreenClickAction(0, actions, barcode) as () -> Unit,
      onProceedButtonClicked = ItemSelectionAction(item, actions, barcode) as () -> Unit,
    )
  }
}
