/*
 * Fills the barcode field's trailing slot through AdaptiveViewWrapper, giving the compact layout a
 * tinted plus icon and the expanded layout a shared title icon.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.CustomCreationBarcodeNavAction
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.painterResource

/** Barcode field's trailing slot: on mobile an icon that clears the code and runs [copyAction]. */
@Composable
fun BarcodeFieldBottomBar(copyAction: CustomCreationBarcodeNavAction, onCopyCode: (String) -> Unit) {
    // Only the compact view has a click handler in this file; the expanded view reuses
    // ProductCodesCardLambdas.titleIconLambda as given.
    AdaptiveViewWrapper(
        compactView = {
            PBIcon(
                painter = painterResource(Res.drawable.ic_plus),
                modifier = Modifier.clickable {
                    // The code is emptied first, and copyAction runs after that.
                    onCopyCode("")
                    copyAction.invoke()
                },
                tint = PincodeBusinessThemeV2.colors.color23,
            )
        },
        expandedView = ProductCodesCardLambdas.titleIconLambda,
    )
}
