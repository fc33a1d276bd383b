package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.analytics.PartialFulfilmentAnalytics
import com.ixdabex.business.order.cmp.model.ui.orderdetails.IncomingOrderDeclineReason
import com.ixdabex.business.order.cmp.model.ui.orderdetails.ItemDeclineReason
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.IncomingOrderCancelFlow
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler for a decline reason chosen for an item or order, with the product it applies to;
 * both may be null.
 */
internal class ItemCancelSelectionAction(
    private val viewModel: PartialFulfilmentScreenViewModel,
    private val orderDetailsData: OrderDetailsViewData,
    private val openEditBottomSheet: (ItemDeclineReason) -> Unit,
    private val openOneItemAlert: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val navController: NavController
) : (RadioItem?, ProductViewData?) -> Unit {
    override fun invoke(radioItem: RadioItem?, productViewData: ProductViewData?) {
        val navigation = LaunchNavigationAction(coroutineScope, navController)
        // Whole-order reasons reject the order. Three item reasons need the edit sheet, other item
        // reasons cancel only the item, and null or any other type does nothing.
        val flow = when (radioItem) {
            is IncomingOrderDeclineReason -> IncomingOrderCancelFlow.CANCEL_ORDER
            is ItemDeclineReason -> {
                if (radioItem in setOf(
                        ItemDeclineReason.ITEM_UNAVAILABLE,
                        ItemDeclineReason.INCORRECT_PRICING,
                        ItemDeclineReason.QUANTITY_EXCEED_AVAILABLE_LIMIT
                    )
                ) {
                    IncomingOrderCancelFlow.CANCEL_AND_UPDATE_ITEM
                } else {
                    IncomingOrderCancelFlow.CANCEL_ITEM
                }
            }
            else -> IncomingOrderCancelFlow.DO_NOT_CANCEL
        }
        when (flow) {
            // CANCEL_ORDER is produced only for IncomingOrderDeclineReason, so this cast cannot
            // fail.
            IncomingOrderCancelFlow.CANCEL_ORDER -> viewModel.onOrderActionClick(
                orderDetailsData,
                OrderAction.REJECT,
                (radioItem as IncomingOrderDeclineReason).name,
                onSuccess = navigation
            )
            IncomingOrderCancelFlow.CANCEL_AND_UPDATE_ITEM -> {
                // With no product nothing happens: no analytics and no sheet.
                productViewData?.let {
                    viewModel.orderAnalytics.trackItemRejectContinue(
                        viewModel.orderId,
                        radioItem!!.name,
                        it.baseProductData.listingId,
                        it.baseProductData.unitId,
                        it.baseProductData.title
                    )
                    val event = PartialFulfilmentAnalytics(
                        viewModel.orderId,
                        it.baseProductData.listingId,
                        it.baseProductData.unitId,
                        it.baseProductData.title
                    )
                    viewModel.orderAnalytics.analytics.track(
                        PincodeBusinessAnalyticsCategory.ORDER,
                        PincodeBusinessAnalyticsEvent.CATALOG_EDIT_BOTTOM_SHEET_LOADED,
                        AnalyticsEventFactory.create(event)
                    )
                    // CANCEL_AND_UPDATE_ITEM is produced only for ItemDeclineReason, so this cast
                    // cannot fail.
                    openEditBottomSheet(radioItem as ItemDeclineReason)
                }
            }
            IncomingOrderCancelFlow.CANCEL_ITEM -> {
                // With no product the cancel is not recorded.
                productViewData?.let {
                    viewModel.orderAnalytics.trackItemRejectContinue(
                        viewModel.orderId,
                        radioItem!!.name,
                        it.baseProductData.listingId,
                        it.baseProductData.unitId,
                        it.baseProductData.title
                    )
                    val selectedAction = PartialFulfilmentAction.Cancel(it.baseProductData.id)
                    // removeItemById runs before the check, so it still happens when the alert
                    // path returns early.
                    viewModel.removeItemById(it.baseProductData.id)
                    // If the check holds, the alert is shown and the Cancel action is never added
                    // to items.
                    if (viewModel.isFullySelected(orderDetailsData)) {
                        openOneItemAlert()
                        return
                    }
                    // New actions go to the front, so items stays newest first.
                    viewModel._items.value = listOf(selectedAction) + viewModel._items.value
                }
            }
            IncomingOrderCancelFlow.DO_NOT_CANCEL -> Unit
        }
    }
}
