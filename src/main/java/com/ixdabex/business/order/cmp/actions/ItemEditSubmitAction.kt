package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.order.cmp.analytics.PartialFulfilmentAnalyticsLambda
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

/**
 * Handles the edit sheet's submit: a product update or a new quantity for the item with this id.
 */
class ItemEditSubmitAction(
    private val viewModel: PartialFulfilmentScreenViewModel,
    private val orderDetailsData: OrderDetailsViewData,
    private val openOneItemAlert: () -> Unit
) : (String, UpdateProductRequestItem?, Int?) -> Unit {
    override fun invoke(id: String, item: UpdateProductRequestItem?, quantity: Int?) {
        // An id not in the order gives empty strings for the analytics ids.
        val targetItem = orderDetailsData.itemList.firstOrNull { it.baseProductData.id == id }
        val listingId = targetItem?.baseProductData?.listingId ?: ""
        val catalogId = targetItem?.baseProductData?.id ?: ""
        val unitId = targetItem?.baseProductData?.unitId ?: ""
        // True only when the inventory count is exactly 0; a null item or count gives false.
        val stockAvailability = (item?.inventory?.count == 0)

        val event = PartialFulfilmentAnalyticsLambda(
            viewModel.orderId,
            stockAvailability,
            unitId,
            listingId,
            catalogId,
            item?.price?.price,
            item?.price?.sellingPrice
        )
        viewModel.orderAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.CATALOG_EDIT_BOTTOM_SHEET_SUBMIT_CLICKED,
            AnalyticsEventFactory.create(event)
        )

        // A product update wins over a quantity. If both are null, no action is taken, but the
        // analytics event above is still sent.
        val action = when {
            item != null -> PartialFulfilmentAction.CancelAndUpdate(itemId = id, updateRequest = item)
            quantity != null -> PartialFulfilmentAction.ModifyQuantity(itemId = id, modifiedQuantity = quantity)
            else -> null
        }

        if (action != null) {
            viewModel.removeItemById(id)
            // A CancelAndUpdate here is held in pendingAction behind the alert. A zero quantity
            // only shows the alert, and any other quantity is still added.
            if (viewModel.isFullySelected(orderDetailsData)) {
                when (action) {
                    is PartialFulfilmentAction.CancelAndUpdate -> {
                        openOneItemAlert()
                        viewModel._pendingAction.value = action
                    }
                    is PartialFulfilmentAction.ModifyQuantity -> {
                        if (action.modifiedQuantity == 0) {
                            openOneItemAlert()
                        } else {
                            viewModel._items.value = listOf(action) + viewModel._items.value
                        }
                    }
                    else -> Unit
                }
            } else {
                // Prepended, keeping items newest first.
                viewModel._items.value = listOf(action) + viewModel._items.value
            }
        }
    }
}
