/*
 * Adapts a three-argument callback to PartialFulfilmentActions.onEditItemContinueClick, closing
 * the edit dialog before forwarding the edited item.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions

class OrderScreenCallback(
    private val actions: PartialFulfilmentActions,
    private val isEditDialogOpen: MutableState<Boolean>
) : Function3<String, UpdateProductRequestItem?, Int?, Unit> {
    // Closes the edit dialog before forwarding the edited item
    override fun invoke(itemId: String, editProductRequest: UpdateProductRequestItem?, imageId: Int?) {
        isEditDialogOpen.value = false
        // The dialog closes even when the request or imageId is null; in that case the elvis
        // return skips forwarding altogether.
        actions.onEditItemContinueClick(itemId, editProductRequest ?: return, imageId ?: return)
    }
}
