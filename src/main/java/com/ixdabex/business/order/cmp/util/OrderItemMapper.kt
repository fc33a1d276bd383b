package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.model.domain.OrderState2
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Turns an order's domain state into the list card of that state. The state name (OrderState) is
 * the card's state, so the card key is the order id followed by it. Timers and logistics
 * placement are left off here.
 */
object OrderItemMapper {
    fun toOrderItem(orderDomainModel: OrderState2): OrderItem = with(orderDomainModel) {
        val type = orderDeliveryType.name
        when (this) {
            is OrderState2.Created -> OrderItem.Created(
                id, totalItems, totalPrice, displayAddress, distance, orderCreatedAt, isInProgress,
                OrderState.CREATED.name, fulfilmentId, orderVersion, buyerName, buyerContact, type,
                promisedDeliveryTime?.toString(), customerLatitude, customerLongitude, promisedDeliveryTime,
                isPrescriptionOrder, null, null, null, null, null,
            )
            is OrderState2.Accepted -> OrderItem.Accepted(
                id, totalItems, totalPrice, displayAddress, distance, orderCreatedAt, isInProgress,
                OrderState.ACCEPTED.name, fulfilmentId, orderVersion, buyerName, buyerContact, type,
                promisedDeliveryTime, customerLatitude, customerLongitude, deliveryAgentName,
                deliveryAgentPhoneNumber, pickupVerificationOtp, deliveryAgentName != null, null, null, null, null,
            )
            is OrderState2.Packing -> OrderItem.Packing(
                id, totalItems, totalPrice, displayAddress, distance, null, orderCreatedAt, isInProgress,
                OrderState.PACKING.name, fulfilmentId, orderVersion, buyerName, buyerContact, type,
                promisedDeliveryTime, customerLatitude, customerLongitude, deliveryAgentName,
                deliveryAgentPhoneNumber, pickupVerificationOtp, deliveryAgentName != null, null, null, null, null, null,
            )
            is OrderState2.Packed -> OrderItem.Packed(
                id, totalItems, totalPrice, displayAddress, distance, orderCreatedAt, isInProgress,
                OrderState.READY_TO_SHIP.name, fulfilmentId, orderVersion, deliveryAgentName,
                deliveryAgentPhoneNumber, pickupVerificationOtp, type, promisedDeliveryTime,
                deliveryAgentName != null, null, null, null, null, null,
            )
            is OrderState2.Shipping -> OrderItem.Shipping(
                id, totalItems, totalPrice, deliveryAgentName, distance, orderCreatedAt, isInProgress,
                OrderState.SHIPPING.name, fulfilmentId, orderVersion, deliveryAgentPhoneNumber, type,
                promisedDeliveryTime, null, null, null, null, null,
            )
            is OrderState2.ReturnToOrigin -> OrderItem.ReturnToOrigin(
                id, totalItems, totalPrice, deliveryAgentName, distance, orderCreatedAt, isInProgress,
                OrderState.RETURN_TO_ORIGIN.name, fulfilmentId, orderVersion, deliveryAgentPhoneNumber,
                rtoVerificationOtp, type, promisedDeliveryTime,
            )
            is OrderState2.Delivered -> OrderItem.Delivered(
                id, totalItems, totalPrice, displayAddress, null, orderCreatedAt, isInProgress,
                OrderState.DELIVERED.name, fulfilmentId, orderVersion, type, actualDeliveryEndTime, promisedDeliveryTime,
            )
            is OrderState2.Rejected -> OrderItem.Declined(
                id, totalItems, totalPrice, displayAddress, null, orderCreatedAt, isInProgress,
                OrderState.DECLINED.name, fulfilmentId, orderVersion, type,
            )
            is OrderState2.Cancelled -> OrderItem.Cancelled(
                id, totalItems, totalPrice, displayAddress, null, orderCreatedAt, isInProgress,
                OrderState.CANCELLED.name, fulfilmentId, orderVersion, type,
            )
        }
    }
}
