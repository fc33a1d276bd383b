/*
 * Measurement from a response: a float value and its unit string.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class BaseMeasurement(
    val measurementUnit: String,
    val value: Float,
)
