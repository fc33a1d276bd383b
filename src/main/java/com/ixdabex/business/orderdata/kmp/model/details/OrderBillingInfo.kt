/*
 * Serializable billing breakdown of an order, with each charge held as an optional whole-number
 * amount.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that omits any amount still decodes.
 */
@Serializable
data class OrderBillingInfo(
    val itemTotal: Int? = null,
    val deliveryFee: Int? = null,
    val orderAmount: Int? = null,
    val discount: Int? = null,
    val tax: Int? = null,
    val miscCharges: Int? = null
)
