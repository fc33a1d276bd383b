/*
 * Handles a tap on any order card. It first tracks a card-click event with the order's id, the
 * view model's `orderSource` as page id, and the item count, amount and distance. It then
 * navigates to that order's details screen.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.analytics.ItemsAmountDistanceAnalytics
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel

class OrderItemClickAction(private val viewModel: BaseOrderViewModel, private val navController: NavController) : (OrderItem) -> Unit {

    override fun invoke(orderItemData: OrderItem) {
        viewModel.orderAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.SHORT_ORDER_CARD_CLICKED,
            AnalyticsEventFactory.create(ItemsAmountDistanceAnalytics(
                orderId = orderItemData.orderId,
                pageId = viewModel.orderSource,
                itemsCount = orderItemData.itemCount,
                amount = orderItemData.amount,
                distance = orderItemData.distance,
            )),
        )
        // Because this `when` is used as an expression without an `else`, every `OrderItem`
        // subtype must have a branch. A new subtype will not compile until it is added here.
        val orderId = when(orderItemData){
            is OrderItem.Accepted -> orderItemData.orderId
            is OrderItem.Cancelled -> orderItemData.orderId
            is OrderItem.Created -> orderItemData.orderId
            is OrderItem.Declined -> orderItemData.orderId
            is OrderItem.Delivered -> orderItemData.orderId
            is OrderItem.Packed -> orderItemData.orderId
            is OrderItem.Packing -> orderItemData.orderId
            is OrderItem.ReturnToOrigin -> orderItemData.orderId
            is OrderItem.Shipping -> orderItemData.orderId
        }
        // The placeholder is replaced by the raw id, so an order id of A12 gives the route
        // `order/order_details/A12`.
        navController.navigate(
            "order/order_details/{orderId}".replace(
                "{orderId}",
                orderId,
            ),
        )
    }
}
