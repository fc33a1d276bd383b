/*
 * Kotlinx-serializable response model wrapping one required rating value as a Double.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RatingAggregate(
    val value: Double,
)
