/*
 * Renders one product row from a local state copy of the data rather than from productViewData
 * directly. remember keys that copy on productViewData, and a launched effect keyed on the data
 * and customQuantity passes the state holder to ProductViewWithCancelQuantitySync. The enabled
 * flag gates both the row click and the cancel button.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.component.product.BaseProduct
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_cancel
import org.jetbrains.compose.resources.painterResource

/**
 * A product of the partial fulfilment list: tapping it (when enabled) edits the item; a picked or declined item
 * shows the cancel icon, which resets it. The shown quantity follows customQuantity.
 */
@Composable
fun ProductViewWithCancel(
    productViewData: ProductViewData,
    onSelect: () -> Unit,
    onRemove: () -> Unit,
    isItemPicked: Boolean,
    isOrderDeclined: Boolean,
    customQuantity: Int?,
    enabled: Boolean,
) {
    // Keyed on productViewData, so a new data object discards the old state and starts again from
    // the new data.
    val viewData = remember(productViewData) { mutableStateOf(productViewData) }
    // Restarts whenever either key changes. For example, customQuantity going from 2 to null
    // reruns the sync with the same state holder.
    LaunchedEffect(productViewData, customQuantity) { ProductViewWithCancelQuantitySync(customQuantity, productViewData, viewData) }
    Row(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onSelect)) {
        Box(Modifier.weight(1f)) {
            BaseProduct(data = viewData.value, showPickedCount = isItemPicked, showDeclined = isOrderDeclined)
        }
        // The button shows only while enabled and the item is picked or declined, so a disabled
        // row never shows it.
        if (enabled && (isItemPicked || isOrderDeclined)) {
            PBIconButton(
                painter = painterResource(Res.drawable.ic_cancel),
                type = PBIconButtonType.SECONDARY_DEFAULT,
                contentDescription = null,
                onClick = onRemove,
            )
        }
    }
}
