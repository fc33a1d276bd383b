/*
 * Maps each OrderDomainModel subtype onto its own OrderItem card. Created, Accepted, Packing,
 * Packed and Shipping first build a timer state through OrderTimerUtil and pass its four fields,
 * while ReturnToOrigin, Delivered, Rejected and Cancelled carry no timer. Every card gets the
 * delivery type's name and its branch's OrderState name. That name differs from the model's in two
 * cases: Packed becomes READY_TO_SHIP and Rejected becomes DECLINED. All arguments are positional,
 * so their order must match each OrderItem constructor exactly.
 */
package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.model.config.TimerThresholds
import com.ixdabex.business.order.cmp.model.domain.OrderDomainModel
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Turns an order's domain state into the list card of that state. The state name (OrderState) is
 * the card's state, so the card key is the order id followed by it. As on the details screen,
 * the timer uses the thresholds of the order's timer type (off without them or when timerEnabled
 * is false), and logistics placement is offered for third-party delivery in CREATED when placed at
 * ACCEPTED and in PACKING when placed at PACKED.
 */
object OrderItemMapper {
    /**
     * With the defaults no placement flag is set, because a null placementType equals neither
     * ACCEPTED nor PACKED, and the timer is built with null thresholds and timerEnabled false.
     * Accepted, Packing and Packed also pass deliveryAgentName != null, so having an agent name
     * alone turns that flag on.
     */
    fun toOrderItem(
        orderDomainModel: OrderDomainModel,
        placementType: LogisticsPlacementType? = null,
        timerThresholds: Map<String, TimerThresholds>? = null,
        timerEnabled: Boolean = false,
    ): OrderItem = with(orderDomainModel) {
        // The enum constant's name, for example THIRD_PARTY, is what every card receives as its
        // delivery type string.
        val type = orderDeliveryType.name
        // Only the Created and Packing placement flags read this. A THIRD_PARTY order in Created
        // with placementType ACCEPTED gets true there. The same order with PACKED gets false in
        // Created and true only once it is Packing.
        val thirdParty = orderDeliveryType == OrderDeliveryType.THIRD_PARTY
        // A null map and a missing key both leave thresholds null; the map's keys must match the
        // text that orderTimerType.toString() produces.
        val thresholds = timerThresholds?.get(orderTimerType.toString())
        // This local helper closes over orderDeliveryType, thresholds and timerEnabled, so each
        // timed branch supplies only its state and the three timestamps. Every timed branch passes
        // the same promised, accepted and packing times.
        fun timer(state: OrderState, promised: Long?, acceptedAt: Long?, packedAt: Long?) =
            OrderTimerUtil.createTimerState(state, promised, acceptedAt, packedAt, orderDeliveryType, thresholds, timerEnabled)
        // This when is the function's value and has no else, so it must stay exhaustive over
        // OrderDomainModel. Created passes promisedDeliveryTime twice: once as a string, where
        // null stays null through ?., and once as the raw Long. Several cards take literal nulls:
        // Packing right after distance, Packed and Shipping in their last slot, and Delivered,
        // Rejected and Cancelled where the other cards take distance.
        when (this) {
            is OrderDomainModel.Created -> timer(OrderState.CREATED, promisedDeliveryTime, acceptedTimestamp, packingTimestamp).let { t -> OrderItem.Created(
                id, totalItems, totalPrice, displayAddress, distance, orderCreatedAt, isInProgress,
                OrderState.CREATED.name, fulfilmentId, orderVersion, buyerName, buyerContact, type,
                promisedDeliveryTime?.toString(), customerLatitude, customerLongitude, promisedDeliveryTime,
                isPrescriptionOrder, thirdParty && placementType == LogisticsPlacementType.ACCEPTED,
                t.showTimer, t.actualEndTime, t.timerMessagePair, t.startTime,
            ) }
            is OrderDomainModel.Accepted -> timer(OrderState.ACCEPTED, promisedDeliveryTime, acceptedTimestamp, packingTimestamp).let { t -> OrderItem.Accepted(
                id, totalItems, totalPrice, displayAddress, distance, orderCreatedAt, isInProgress,
                OrderState.ACCEPTED.name, fulfilmentId, orderVersion, buyerName, buyerContact, type,
                promisedDeliveryTime, customerLatitude, customerLongitude, deliveryAgentName,
                deliveryAgentPhoneNumber, pickupVerificationOtp, deliveryAgentName != null,
                t.showTimer, t.actualEndTime, t.timerMessagePair, t.startTime,
            ) }
            is OrderDomainModel.Packing -> timer(OrderState.PACKING, promisedDeliveryTime, acceptedTimestamp, packingTimestamp).let { t -> OrderItem.Packing(
                id, totalItems, totalPrice, displayAddress, distance, null, orderCreatedAt, isInProgress,
                OrderState.PACKING.name, fulfilmentId, orderVersion, buyerName, buyerContact, type,
                promisedDeliveryTime, customerLatitude, customerLongitude, deliveryAgentName,
                deliveryAgentPhoneNumber, pickupVerificationOtp, deliveryAgentName != null,
                thirdParty && placementType == LogisticsPlacementType.PACKED,
                t.showTimer, t.actualEndTime, t.timerMessagePair, t.startTime,
            ) }
            is OrderDomainModel.Packed -> timer(OrderState.READY_TO_SHIP, promisedDeliveryTime, acceptedTimestamp, packingTimestamp).let { t -> OrderItem.Packed(
                id, totalItems, totalPrice, displayAddress, distance, orderCreatedAt, isInProgress,
                OrderState.READY_TO_SHIP.name, fulfilmentId, orderVersion, deliveryAgentName,
                deliveryAgentPhoneNumber, pickupVerificationOtp, type, promisedDeliveryTime,
                deliveryAgentName != null, t.showTimer, t.actualEndTime, t.timerMessagePair, t.startTime, null,
            ) }
            is OrderDomainModel.Shipping -> timer(OrderState.SHIPPING, promisedDeliveryTime, acceptedTimestamp, packingTimestamp).let { t -> OrderItem.Shipping(
                id, totalItems, totalPrice, deliveryAgentName, distance, orderCreatedAt, isInProgress,
                OrderState.SHIPPING.name, fulfilmentId, orderVersion, deliveryAgentPhoneNumber, type,
                promisedDeliveryTime, t.showTimer, t.actualEndTime, t.timerMessagePair, t.startTime, null,
            ) }
            is OrderDomainModel.ReturnToOrigin -> OrderItem.ReturnToOrigin(
                id, totalItems, totalPrice, deliveryAgentName, distance, orderCreatedAt, isInProgress,
                OrderState.RETURN_TO_ORIGIN.name, fulfilmentId, orderVersion, deliveryAgentPhoneNumber,
                rtoVerificationOtp, type, promisedDeliveryTime,
            )
            is OrderDomainModel.Delivered -> OrderItem.Delivered(
                id, totalItems, totalPrice, displayAddress, null, orderCreatedAt, isInProgress,
                OrderState.DELIVERED.name, fulfilmentId, orderVersion, type, actualDeliveryEndTime, promisedDeliveryTime,
            )
            is OrderDomainModel.Rejected -> OrderItem.Declined(
                id, totalItems, totalPrice, displayAddress, null, orderCreatedAt, isInProgress,
                OrderState.DECLINED.name, fulfilmentId, orderVersion, type,
            )
            is OrderDomainModel.Cancelled -> OrderItem.Cancelled(
                id, totalItems, totalPrice, displayAddress, null, orderCreatedAt, isInProgress,
                OrderState.CANCELLED.name, fulfilmentId, orderVersion, type,
            )
        }
    }
}
