/*
 * Expanded bottom bar for the barcode listings screen, where add-custom-product goes to
 * PdpItemClickAction with 1 and proceed goes to BarcodeListingsActionHandler, which opens the
 * detail screen.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpItemClickAction

class CatalogListingsByBarcodeSecondaryContent(
  val item: CatalogItemRenderData?,
  val actions: CatalogListingsByBarcodeProductCardActions,
  val barcode: String,
) {
  @Composable
  operator fun invoke() {
    // Proceed is enabled only when an item exists; BarcodeListingsActionHandler already implements
    // () -> Unit, so unlike the other action it needs no cast.
    CatalogListingsByBarcodeAdaptiveScreenBottomBarExpanded(
      isProceedEnabled = item != null,
      onAddCustomProductClicked = PdpItemClickAction(1, actions, barcode) as () -> Unit,
      onProceedButtonClicked = BarcodeListingsActionHandler(item, actions, barcode),
    )
  }
}
