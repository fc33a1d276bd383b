/*
 * Navigates to the image-capture screen for one order. Before navigating, it writes the modified
 * items as JSON into the current back stack entry's saved state under
 * ITEMS_MODIFIED_IN_PACKED_STATE, and afterwards it clears the view model's refreshing flag.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.model.ui.PackedStateModifiedItems
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import kotlinx.serialization.json.Json
import com.ixdabex.business.designsystem.component.orderitem.OrderItem

class OrderImageCaptureAction(
    private val navController: NavController,
    private val json: Json,
    private val items: List<Pair<String, Int>>,
    private val orderId: String,
    private val viewModel: OrderDetailsScreenViewModel
) : () -> Unit {

    /**
     * The String and Int pairs are wrapped in PackedStateModifiedItems before encoding. If there
     * is no current back stack entry, the save is skipped and navigation still happens.
     */
    override fun invoke() {
        // Keep the modified items in the current entry's saved state before navigating away
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "ITEMS_MODIFIED_IN_PACKED_STATE",
            json.encodeToString(
                PackedStateModifiedItems.serializer(),
                PackedStateModifiedItems(items)
            )
        )
        // The {orderId} placeholder is filled by plain text replacement, e.g. orderId "A12" gives
        // order/image_capture/A12.
        navController.navigate("order/image_capture/{orderId}".replace("{orderId}", orderId))
        viewModel.setRefreshing(false)
    }
}
