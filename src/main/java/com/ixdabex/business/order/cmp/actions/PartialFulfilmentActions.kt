/*
 * Holds the callbacks for the partial fulfilment screen: cancelling with a reason, accepting,
 * continuing from a chosen decline reason, saving an edited item, and opening the terms.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem

/**
 * `onEditItemContinueClick` passes the index of the product to update in the screen's list, along
 * with the product id and request.
 */
data class PartialFulfilmentActions(
    val onCancelOrder: (reason: String) -> Unit,
    val onAcceptOrder: () -> Unit,
    val onDeclineReasonContinueClick: (item: RadioItem, selectedItem: ProductViewData) -> Unit,
    val onEditItemContinueClick: (
        productId: String,
        product: UpdateProductRequestItem,
        productListIndexToUpdate: Int,
    ) -> Unit,
    val onTncClick: () -> Unit,
)
