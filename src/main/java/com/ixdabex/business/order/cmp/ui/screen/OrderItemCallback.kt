/*
 * Dispatches a single-argument callback to one of two handlers chosen by type, so one class can
 * serve two differently shaped callbacks.
 */
package com.ixdabex.business.order.cmp.ui.screen

import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

class OrderItemCallback(
    private val type: Int,
    private val target: Any?,
    private val state: Any?
) : Function1<Any?, Unit> {
    
    // type 0 handles a loaded uploaded-image preview, any other type an item state change
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws if value is null or not an Int. The preview-loaded notice runs
                // before the selection callback.
                val index = value as Int
                (target as OrderDetailsActions).onUploadedImagePreviewLoaded()
                (state as (Boolean, Int) -> Unit).invoke(true, index)
            }
            else -> {
                val product = value as ProductViewData
                // orderState is read at call time from the OrderDetailsViewData passed in, not
                // cached at construction.
                val orderState = (state as OrderDetailsViewData).orderState
                (target as PartialFulfilmentScreenViewModel).onItemStateChanged(product, orderState)
            }
        }
    }
}
