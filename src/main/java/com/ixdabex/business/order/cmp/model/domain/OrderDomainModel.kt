/*
 * Models an order in the lists as one subclass per state. Code can therefore switch exhaustively
 * over the sealed hierarchy and read state-specific fields only after a type check. The abstract
 * members are what any list row can rely on in every state. The optional fields narrow as an order
 * moves on: buyer details and coordinates appear only in Created, Accepted and Packing, and the
 * pickup OTP only in Accepted, Packing and Packed. The accepted and packing timestamps disappear
 * from ReturnToOrigin onward.
 */
package com.ixdabex.business.order.cmp.model.domain

import com.ixdabex.business.order.cmp.model.ui.OrderTimerType
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType

/**
 * An order in one resolved state, as the order lists show it. Every state carries the fields in
 * the base; each subclass adds what its state shows (address, delivery agent, OTPs, times).
 */
sealed class OrderDomainModel {
    abstract val id: String
    abstract val totalItems: Int
    abstract val totalPrice: Int
    abstract val orderCreatedAt: Long
    abstract val isInProgress: Boolean
    abstract val fulfilmentId: String
    abstract val orderVersion: Int
    /**
     * Delivery type and timer type sit in the base, so terminal states such as Rejected and
     * Cancelled still carry them.
     */
    abstract val orderDeliveryType: OrderDeliveryType
    abstract val orderTimerType: OrderTimerType

    /**
     * Created is the only state with isPrescriptionOrder. It already carries the nullable accepted
     * and packing timestamps.
     */
    data class Created(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val displayAddress: String,
        val distance: String?,
        override val orderCreatedAt: Long,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        val buyerName: String?,
        val buyerContact: String?,
        override val orderDeliveryType: OrderDeliveryType,
        val promisedDeliveryTime: Long?,
        val customerLatitude: Double?,
        val customerLongitude: Double?,
        val isPrescriptionOrder: Boolean,
        val acceptedTimestamp: Long?,
        val packingTimestamp: Long?,
        override val orderTimerType: OrderTimerType,
    ) : OrderDomainModel()

    /**
     * Accepted adds the delivery agent's name and phone and the pickup verification OTP to
     * Created's fields, drops isPrescriptionOrder, and makes all three new fields nullable.
     */
    data class Accepted(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val displayAddress: String,
        val distance: String?,
        override val orderCreatedAt: Long,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        val buyerName: String?,
        val buyerContact: String?,
        override val orderDeliveryType: OrderDeliveryType,
        val promisedDeliveryTime: Long?,
        val customerLatitude: Double?,
        val customerLongitude: Double?,
        val deliveryAgentName: String?,
        val deliveryAgentPhoneNumber: String?,
        val pickupVerificationOtp: String?,
        val acceptedTimestamp: Long?,
        val packingTimestamp: Long?,
        override val orderTimerType: OrderTimerType,
    ) : OrderDomainModel()

    /**
     * Packing matches Accepted field for field, so only the type tells the two states apart.
     * Moving between them means listing every property, because a data class's copy stays within
     * its own class.
     */
    data class Packing(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val displayAddress: String,
        val distance: String?,
        override val orderCreatedAt: Long,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        val buyerName: String?,
        val buyerContact: String?,
        override val orderDeliveryType: OrderDeliveryType,
        val promisedDeliveryTime: Long?,
        val customerLatitude: Double?,
        val customerLongitude: Double?,
        val deliveryAgentName: String?,
        val deliveryAgentPhoneNumber: String?,
        val pickupVerificationOtp: String?,
        val acceptedTimestamp: Long?,
        val packingTimestamp: Long?,
        override val orderTimerType: OrderTimerType,
    ) : OrderDomainModel()

    /**
     * Packed keeps the address, distance, agent and pickup OTP but has no buyer name, contact or
     * coordinates. Its constructor puts delivery type before the agent fields, so positional calls
     * written for Accepted do not carry over.
     */
    data class Packed(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val displayAddress: String,
        val distance: String?,
        override val orderCreatedAt: Long,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        override val orderDeliveryType: OrderDeliveryType,
        val deliveryAgentName: String?,
        val deliveryAgentPhoneNumber: String?,
        val pickupVerificationOtp: String?,
        val promisedDeliveryTime: Long?,
        val acceptedTimestamp: Long?,
        val packingTimestamp: Long?,
        override val orderTimerType: OrderTimerType,
    ) : OrderDomainModel()

    /**
     * Shipping has no display address and no OTP. deliveryAgentName comes third, ahead of
     * distance, unlike the earlier states.
     */
    data class Shipping(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val deliveryAgentName: String?,
        val distance: String?,
        override val orderCreatedAt: Long,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        override val orderDeliveryType: OrderDeliveryType,
        val deliveryAgentPhoneNumber: String?,
        val promisedDeliveryTime: Long?,
        val acceptedTimestamp: Long?,
        val packingTimestamp: Long?,
        override val orderTimerType: OrderTimerType,
    ) : OrderDomainModel()

    /**
     * ReturnToOrigin has its own rtoVerificationOtp in place of a pickup OTP, and it has neither
     * the accepted nor the packing timestamp.
     */
    data class ReturnToOrigin(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val deliveryAgentName: String?,
        val distance: String?,
        override val orderCreatedAt: Long,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        override val orderDeliveryType: OrderDeliveryType,
        val deliveryAgentPhoneNumber: String?,
        val rtoVerificationOtp: String?,
        val promisedDeliveryTime: Long?,
        override val orderTimerType: OrderTimerType,
    ) : OrderDomainModel()

    /**
     * Delivered is the only state with actualDeliveryEndTime. It keeps promisedDeliveryTime beside
     * it, and both are nullable.
     */
    data class Delivered(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val displayAddress: String,
        override val orderCreatedAt: Long,
        val actualDeliveryEndTime: Long?,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        override val orderDeliveryType: OrderDeliveryType,
        override val orderTimerType: OrderTimerType,
        val promisedDeliveryTime: Long?,
    ) : OrderDomainModel()

    /**
     * Rejected and Cancelled hold the same fields, the base plus displayAddress. Because they are
     * data classes of different types, they never compare equal, even with identical values.
     */
    data class Rejected(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val displayAddress: String,
        override val orderCreatedAt: Long,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        override val orderDeliveryType: OrderDeliveryType,
        override val orderTimerType: OrderTimerType,
    ) : OrderDomainModel()

    /**
     * Cancelled shares Rejected's shape, so only a type check tells the two apart.
     */
    data class Cancelled(
        override val id: String,
        override val totalItems: Int,
        override val totalPrice: Int,
        val displayAddress: String,
        override val orderCreatedAt: Long,
        override val isInProgress: Boolean,
        override val fulfilmentId: String,
        override val orderVersion: Int,
        override val orderDeliveryType: OrderDeliveryType,
        override val orderTimerType: OrderTimerType,
    ) : OrderDomainModel()
}
