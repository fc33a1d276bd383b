/*
 * Holds the serviceability step's submitted delivery radius and type for kotlinx serialization.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.submit

import kotlinx.serialization.Serializable

@Serializable
data class ServiceabilityStepSubmittedData(
    val deliveryRadius: Int,
    val type: String,
)
