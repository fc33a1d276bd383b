/*
 * Models one order card per fulfilment stage as a sealed hierarchy, so a `when` expression over an
 * OrderItem must cover all nine subclasses or the compiler flags it. Every subclass is a data
 * class that overrides orderId, itemCount, amount and distance. It passes them, plus orderId +
 * state, up to the base constructor, so code holding only an OrderItem can read those shared
 * fields and uniqueKey without knowing the stage. Stage-specific data lives only on the subclasses
 * that need it. Timer fields appear on Created, Accepted, Packing, Packed and Shipping.
 * Delivery-partner fields appear on Accepted, Packing, Packed, Shipping and ReturnToOrigin.
 */
package com.ixdabex.business.designsystem.component.orderitem

import org.jetbrains.compose.resources.StringResource

/**
 * uniqueKey is not open, and every subclass builds it by plain concatenation with no separator. So
 * orderId "A1" with state "PACKED" gives "A1PACKED", and different pairs can collide: "A1"+"2B"
 * and "A12"+"B" both give "A12B". The key follows the state string rather than the subclass, so
 * the same order in two states yields two keys. It is not a data-class component, but it is
 * recomputed from orderId and state on every construction, including copy, so equal items always
 * share a key.
 */
sealed class OrderItem(
    // Order id followed by the order state
    val uniqueKey: String,
    open val orderId: String,
    open val itemCount: Int,
    open val amount: Int,
    open val distance: String?,
) {
    /**
     * This is the only subclass with isPrescriptionOrder and promisedDeliveryTime. Its
     * deliveryTime is a String?, while every later stage takes a Long?, so code building or
     * reading this stage must use the text form.
     */
    data class Created(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val addressDisplayText: String?,
        override val distance: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val customerName: String?,
        val customerPhone: String?,
        val deliveryType: String,
        val deliveryTime: String?,
        val latitude: Double?,
        val longitude: Double?,
        val promisedDeliveryTime: Long?,
        val isPrescriptionOrder: Boolean,
        val showLogisticsPlacement: Boolean?,
        val showOrderTimer: Boolean?,
        val actualTimerEndTime: Long?,
        val orderTimerMessagePair: Pair<StringResource, StringResource>?,
        val timerStartTime: Long?,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)

    /**
     * Adds the delivery-partner fields (deliveryPersonName, deliveryPersonPhone, otp,
     * showDeliveryPartner) alongside the timer fields. State is still passed in freely, so nothing
     * here ties the state string to the Accepted subclass.
     */
    data class Accepted(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val addressDisplayText: String?,
        override val distance: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val customerName: String?,
        val customerPhone: String?,
        val deliveryType: String,
        val deliveryTime: Long?,
        val latitude: Double?,
        val longitude: Double?,
        val deliveryPersonName: String?,
        val deliveryPersonPhone: String?,
        val otp: String?,
        val showDeliveryPartner: Boolean,
        val showOrderTimer: Boolean?,
        val actualTimerEndTime: Long?,
        val orderTimerMessagePair: Pair<StringResource, StringResource>?,
        val timerStartTime: Long?,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)

    /**
     * Carries exactly the same fields as Cancelled, so only the subclass tells the two apart. It
     * has no customer, timer or partner fields.
     */
    data class Declined(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val addressDisplayText: String?,
        override val distance: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val deliveryType: String,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)

    /**
     * The widest subclass: every Accepted field plus packerName and showLogisticsPlacement, which
     * elsewhere only Created has.
     */
    data class Packing(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val addressDisplayText: String?,
        override val distance: String?,
        val packerName: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val customerName: String?,
        val customerPhone: String?,
        val deliveryType: String,
        val deliveryTime: Long?,
        val latitude: Double?,
        val longitude: Double?,
        val deliveryPersonName: String?,
        val deliveryPersonPhone: String?,
        val otp: String?,
        val showDeliveryPartner: Boolean,
        val showLogisticsPlacement: Boolean?,
        val showOrderTimer: Boolean?,
        val actualTimerEndTime: Long?,
        val orderTimerMessagePair: Pair<StringResource, StringResource>?,
        val timerStartTime: Long?,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)

    /**
     * Drops the customer and location fields but keeps the partner and timer fields. It adds
     * packedAt, a String? rather than a Long timestamp like placedAt.
     */
    data class Packed(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val addressDisplayText: String?,
        override val distance: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val deliveryPersonName: String?,
        val deliveryPersonPhone: String?,
        val otp: String?,
        val deliveryType: String,
        val deliveryTime: Long?,
        val showDeliveryPartner: Boolean,
        val showOrderTimer: Boolean?,
        val actualTimerEndTime: Long?,
        val orderTimerMessagePair: Pair<StringResource, StringResource>?,
        val timerStartTime: Long?,
        val packedAt: String?,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)

    /**
     * Has no addressDisplayText, otp or showDeliveryPartner. deliveryPersonName sits before
     * distance in the constructor, so positional constructor calls and componentN destructuring
     * differ from the stages that put addressDisplayText there.
     */
    data class Shipping(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val deliveryPersonName: String?,
        override val distance: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val deliveryPersonPhone: String?,
        val deliveryType: String,
        val deliveryTime: Long?,
        val showOrderTimer: Boolean?,
        val actualTimerEndTime: Long?,
        val orderTimerMessagePair: Pair<StringResource, StringResource>?,
        val timerStartTime: Long?,
        val packedAt: String?,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)

    /**
     * Keeps otp and partner contact and puts deliveryPersonName before distance like Shipping.
     * Unlike Shipping, it has no timer fields and no packedAt.
     */
    data class ReturnToOrigin(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val deliveryPersonName: String?,
        override val distance: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val deliveryPersonPhone: String?,
        val otp: String?,
        val deliveryType: String,
        val deliveryTime: Long?,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)

    /**
     * The only subclass with deliveredAt. Both deliveredAt and deliveryTime are nullable, so a
     * delivered item may lack either one.
     */
    data class Delivered(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val addressDisplayText: String?,
        override val distance: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val deliveryType: String,
        val deliveredAt: Long?,
        val deliveryTime: Long?,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)

    /**
     * Mirrors Declined field for field. Data-class equals also checks the runtime class, so a
     * Cancelled and a Declined holding identical values are not equal, though their uniqueKeys
     * match when orderId and state match.
     */
    data class Cancelled(
        override val orderId: String,
        override val itemCount: Int,
        override val amount: Int,
        val addressDisplayText: String?,
        override val distance: String?,
        val placedAt: Long,
        val isInProgress: Boolean,
        val state: String,
        val fulfilmentId: String,
        val orderVersion: Int,
        val deliveryType: String,
    ) : OrderItem(orderId + state, orderId, itemCount, amount, distance)
}
