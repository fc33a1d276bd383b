/*
 * Turns one raw order record into the state-specific domain model that the order screens use, or
 * into null when the order's resolved state has no model here. The single extension function
 * resolves one OrderState from the record's four state fields. It then builds the matching
 * OrderDomainModel subtype, copying only the fields that subtype takes. The caller supplies the
 * IDs of orders in progress, the fulfilment centre location and the timer type, and none of these
 * is kept between calls.
 */
package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.framework.base.kmp.util.DistanceUtil
import com.ixdabex.business.order.cmp.model.domain.OrderDomainModel
import com.ixdabex.business.order.cmp.model.ui.OrderTimerType
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.orderdata.kmp.util.OrderStateMapper

/**
 * Each branch sets isInProgress by checking whether this order's id is in inProgressOrders, so
 * order and duplicates in that list have no effect. Each branch passes orderTimerType through
 * unchanged. A null result means the state is not listed below, so callers must drop or handle it
 * rather than assume every record maps.
 */
fun OrderData.toOrderDomainModel(inProgressOrders: List<String>, fulfilmentCentreLocation: Location, orderTimerType: OrderTimerType): OrderDomainModel? {
    // The branch depends on the single state that the mapper derives from orderState,
    // fulfillmentState, deliveryFulfillmentState and tspFulfillmentState together, not on
    // orderState alone. Any OrderState value added later falls through to the else branch and
    // yields null until a branch is added for it.
    return when(OrderStateMapper.resolveOrderState(orderState, fulfillmentState, deliveryFulfillmentState, tspFulfillmentState)) {
        // A newly created order carries the buyer's name, phone number and coordinates, plus the
        // prescription flag, which appears in no other branch. It has no delivery agent or pickup
        // OTP fields.
        OrderState.CREATED -> OrderDomainModel.Created(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            displayAddress = buyerFulfillmentData.displayAddress,
            distance = buyerFulfillmentData.location?.let {
                // The arguments go in the order centre latitude, buyer latitude, centre longitude,
                // buyer longitude, so the latitudes come first and the longitudes after. When the
                // buyer location is null, distance, customerLatitude and customerLongitude are all
                // null together.
                DistanceUtil.formatDistanceKm(fulfilmentCentreLocation.latitude, it.latitude, fulfilmentCentreLocation.longitude, it.longitude)
            },
            orderCreatedAt = orderCreatedAt,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            buyerName = buyerFulfillmentData.name,
            buyerContact = buyerFulfillmentData.phoneNumber,
            orderDeliveryType = deliveryType,
            promisedDeliveryTime = deliveryData?.promisedDeliveryTime,
            customerLatitude = buyerFulfillmentData.location?.latitude,
            customerLongitude = buyerFulfillmentData.location?.longitude,
            isPrescriptionOrder = isPrescriptionOrder,
            acceptedTimestamp = acceptedAt,
            packingTimestamp = packedAt,
            orderTimerType = orderTimerType
        )

        // Accepted and Packing receive the same argument list. Compared with Created, they add the
        // delivery agent's name and phone number and the pickup verification OTP from
        // deliveryData, and they drop isPrescriptionOrder. All three agent fields are null when
        // deliveryData is null.
        OrderState.ACCEPTED -> OrderDomainModel.Accepted(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            displayAddress = buyerFulfillmentData.displayAddress,
            distance = buyerFulfillmentData.location?.let {
                // Same interleaved latitude and longitude order as the other distance calls. A
                // change to the distance call must be repeated in every branch that computes
                // distance.
                DistanceUtil.formatDistanceKm(fulfilmentCentreLocation.latitude, it.latitude, fulfilmentCentreLocation.longitude, it.longitude)
            },
            orderCreatedAt = orderCreatedAt,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            buyerName = buyerFulfillmentData.name,
            buyerContact = buyerFulfillmentData.phoneNumber,
            orderDeliveryType = deliveryType,
            promisedDeliveryTime = deliveryData?.promisedDeliveryTime,
            customerLatitude = buyerFulfillmentData.location?.latitude,
            customerLongitude = buyerFulfillmentData.location?.longitude,
            deliveryAgentName = deliveryData?.deliveryAgentName,
            deliveryAgentPhoneNumber = deliveryData?.deliveryAgentPhoneNumber,
            pickupVerificationOtp = deliveryData?.pickupVerificationOtp,
            acceptedTimestamp = acceptedAt,
            packingTimestamp = packedAt,
            orderTimerType = orderTimerType
        )

        // The field mapping is identical to the ACCEPTED branch. A field added to one of the two
        // will not appear in the other unless it is added there too.
        OrderState.PACKING -> OrderDomainModel.Packing(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            displayAddress = buyerFulfillmentData.displayAddress,
            distance = buyerFulfillmentData.location?.let {
                // Distance is null when the buyer has no location, as in the branches above.
                DistanceUtil.formatDistanceKm(fulfilmentCentreLocation.latitude, it.latitude, fulfilmentCentreLocation.longitude, it.longitude)
            },
            orderCreatedAt = orderCreatedAt,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            buyerName = buyerFulfillmentData.name,
            buyerContact = buyerFulfillmentData.phoneNumber,
            orderDeliveryType = deliveryType,
            promisedDeliveryTime = deliveryData?.promisedDeliveryTime,
            customerLatitude = buyerFulfillmentData.location?.latitude,
            customerLongitude = buyerFulfillmentData.location?.longitude,
            deliveryAgentName = deliveryData?.deliveryAgentName,
            deliveryAgentPhoneNumber = deliveryData?.deliveryAgentPhoneNumber,
            pickupVerificationOtp = deliveryData?.pickupVerificationOtp,
            acceptedTimestamp = acceptedAt,
            packingTimestamp = packedAt,
            orderTimerType = orderTimerType
        )

        // READY_TO_SHIP maps to the Packed model, not to a model named after the state. It keeps
        // displayAddress, the delivery agent details and the pickup OTP, but no longer passes the
        // buyer's name, phone number or coordinates.
        OrderState.READY_TO_SHIP -> OrderDomainModel.Packed(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            displayAddress = buyerFulfillmentData.displayAddress,
            distance = buyerFulfillmentData.location?.let {
                // Same distance computation. It stays null without a buyer location.
                DistanceUtil.formatDistanceKm(fulfilmentCentreLocation.latitude, it.latitude, fulfilmentCentreLocation.longitude, it.longitude)
            },
            orderCreatedAt = orderCreatedAt,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            orderDeliveryType = deliveryType,
            deliveryAgentName = deliveryData?.deliveryAgentName,
            deliveryAgentPhoneNumber = deliveryData?.deliveryAgentPhoneNumber,
            pickupVerificationOtp = deliveryData?.pickupVerificationOtp,
            promisedDeliveryTime = deliveryData?.promisedDeliveryTime,
            acceptedTimestamp = acceptedAt,
            packingTimestamp = packedAt,
            orderTimerType = orderTimerType
        )

        // Shipping drops displayAddress and the pickup OTP but keeps the agent's name and phone
        // number, distance and both timestamps.
        OrderState.SHIPPING -> OrderDomainModel.Shipping(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            deliveryAgentName = deliveryData?.deliveryAgentName,
            distance = buyerFulfillmentData.location?.let {
                // Distance is still derived from the buyer location, although displayAddress is
                // not passed in this branch.
                DistanceUtil.formatDistanceKm(fulfilmentCentreLocation.latitude, it.latitude, fulfilmentCentreLocation.longitude, it.longitude)
            },
            orderCreatedAt = orderCreatedAt,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            orderDeliveryType = deliveryType,
            deliveryAgentPhoneNumber = deliveryData?.deliveryAgentPhoneNumber,
            promisedDeliveryTime = deliveryData?.promisedDeliveryTime,
            acceptedTimestamp = acceptedAt,
            packingTimestamp = packedAt,
            orderTimerType = orderTimerType
        )

        // Return to origin swaps the pickup OTP for rtoVerificationOtp from deliveryData. It is
        // the only non-terminal branch that passes neither acceptedTimestamp nor packingTimestamp.
        OrderState.RETURN_TO_ORIGIN -> OrderDomainModel.ReturnToOrigin(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            deliveryAgentName = deliveryData?.deliveryAgentName,
            distance = buyerFulfillmentData.location?.let {
                // Same interleaved argument order. Null buyer location gives null distance.
                DistanceUtil.formatDistanceKm(fulfilmentCentreLocation.latitude, it.latitude, fulfilmentCentreLocation.longitude, it.longitude)
            },
            orderCreatedAt = orderCreatedAt,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            orderDeliveryType = deliveryType,
            deliveryAgentPhoneNumber = deliveryData?.deliveryAgentPhoneNumber,
            rtoVerificationOtp = deliveryData?.rtoVerificationOtp,
            promisedDeliveryTime = deliveryData?.promisedDeliveryTime,
            orderTimerType = orderTimerType,
        )

        // Delivered passes no distance and no agent details. It adds actualDeliveryEndTime from
        // buyerFulfillmentData and is the only terminal branch that still passes
        // promisedDeliveryTime.
        OrderState.DELIVERED -> OrderDomainModel.Delivered(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            displayAddress = buyerFulfillmentData.displayAddress,
            orderCreatedAt = orderCreatedAt,
            actualDeliveryEndTime = buyerFulfillmentData.actualDeliveryEndTime,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            orderDeliveryType = deliveryType,
            orderTimerType = orderTimerType,
            promisedDeliveryTime = deliveryData?.promisedDeliveryTime
        )

        // DECLINED maps to the Rejected model, which has only the common fields: id, totals,
        // address, creation time, progress flag, IDs, delivery type and timer type.
        OrderState.DECLINED -> OrderDomainModel.Rejected(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            displayAddress = buyerFulfillmentData.displayAddress,
            orderCreatedAt = orderCreatedAt,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            orderDeliveryType = deliveryType,
            orderTimerType = orderTimerType
        )

        // Cancelled receives the same field list as Rejected, so the two models differ only by
        // type.
        OrderState.CANCELLED -> OrderDomainModel.Cancelled(
            id = id,
            totalItems = quotationData.totalItems,
            totalPrice = quotationData.totalPrice,
            displayAddress = buyerFulfillmentData.displayAddress,
            orderCreatedAt = orderCreatedAt,
            isInProgress = inProgressOrders.contains(id),
            fulfilmentId = fulfilmentId,
            orderVersion = orderVersion,
            orderDeliveryType = deliveryType,
            orderTimerType = orderTimerType
        )

        else -> null
    }
}
