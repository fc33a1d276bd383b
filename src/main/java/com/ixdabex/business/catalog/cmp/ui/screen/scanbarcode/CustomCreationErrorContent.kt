/*
 * Error card for the custom-product creation flow that shows the same icon, texts and button label
 * as BarcodeScanErrorContent and differs only in the button action.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.PdpStateResetAction
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

class CustomCreationErrorContent(val barcode: String, val navController: NavController?) {
  @Composable
  operator fun invoke() {
    // The subheading is formatted with the barcode, and the button label comes from
    // CatalogLazyRegistry.lazyLocalV1. With a NavController the button runs PdpStateResetAction
    // with 1; without one it gets an empty lambda and a press does nothing.
    PBErrorCard(
      icon = painterResource(CatalogRes.drawable.illustration_error),
      title = stringResource(CatalogRes.string.error_default_heading),
      subTitle = stringResource(CatalogRes.string.catalog_barcode_scan_error_subheading, barcode),
      modifier = Modifier.fillMaxSize(),
      buttonText = stringResource(CatalogLazyRegistry.lazyLocalV1.value),
      action = if (navController != null) PdpStateResetAction(navController, 1) as () -> Unit else ({ }),
    )
  }
}
