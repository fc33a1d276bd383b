/*
 * Serializable staff role holding a human-readable display name alongside a separate string key.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class StaffRole(
    val displayName: String,
    val roleKey: String
) {
    companion object {
        private const val ROLE_PREFIX = "PINCODE_SELLER_BUSINESS_"
    }
}
