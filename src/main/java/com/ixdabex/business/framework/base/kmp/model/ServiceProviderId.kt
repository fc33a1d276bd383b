/*
 * Serializable identifier pairing a unit id with a listing id, both of which are required.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceProviderId(
    val unitId: String,
    val listingId: String
) {
    companion object
}
