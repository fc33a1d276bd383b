/*
 * Click handler that opens the product detail screen for the scanned barcode and its matched item,
 * passing true as the third argument.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

class BarcodeListingsActionHandler(
  val item: CatalogItemRenderData?,
  val actions: CatalogListingsByBarcodeProductCardActions,
  val barcode: String,
) : () -> Unit {
  override fun invoke() {
    // With no matched item the click does nothing, because navigation needs a non-null item.
    if (item != null) {
      actions.navigateToPDPScreen(barcode, item, true)
    }
  }
}
