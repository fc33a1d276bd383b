/*
 * Draws the sheet's top bar with the enter-barcode title and forwards the bar's dismiss request to
 * the onClose callback given at construction.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultTopBarForBottomSheetContent
import org.jetbrains.compose.resources.stringResource

// Title bar content of the enter-barcode-manually bottom sheet.
class EnterBarcodeTitleBarContent(private val onClose: () -> Unit) : @Composable () -> Unit {
    /**
     * The title is looked up with stringResource on each composition. onClose is passed through
     * unchanged, so the caller decides what closing does.
     */
    @Composable
    override fun invoke() {
        CatalogDefaultTopBarForBottomSheetContent(
            title = stringResource(CatalogStringResources.enterBarcodeTitle.value),
            onDismissRequest = onClose,
        )
    }
}
