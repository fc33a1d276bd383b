/*
 * Draws the sheet's bottom button and hands the entered text to onValueChange when the button is
 * tapped. The class only reads the two states it receives, so their owner must keep isValid and
 * textState up to date. Reading them here makes the button recompose when either one changes.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultBottomBarForBottomSheetContent
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import org.jetbrains.compose.resources.stringResource

// Bottom bar of the enter-barcode-manually bottom sheet; the button is enabled only when the input is valid.
class EnterBarcodeSubmitButtonContent(
    private val onValueChange: (String) -> Unit,
    private val isValid: MutableState<Boolean>,
    private val textState: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click lambda reads textState.value when the tap happens, not at composition. So if
        // text is typed just before the tap, that latest text is what reaches onValueChange.
        CatalogDefaultBottomBarForBottomSheetContent(
            buttonText = stringResource(androidx.localbroadcastmanager.content.a.q()),
            buttonType = if (isValid.value) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
            onButtonClicked = { onValueChange(textState.value) },
        )
    }
}
