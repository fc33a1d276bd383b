/*
 * Holds a seller order quotation decoded by kotlinx.serialization: price breakup entries, an
 * integer total and a type string.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.BasePriceBreakup
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the three fields is missing.
 */
@Serializable
data class SellerOrderDetailsQuotation(
    val breakUp: List<BasePriceBreakup>,
    val totalPrice: Int,
    val type: String
)
