/*
 * Holds a list of radius values and an others flag, and default becomes null when the JSON omits
 * it.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderRadiusData(
        val others: Boolean,
        val radius: List<Int>,
        val default: Int? = null // Optional default value
)
