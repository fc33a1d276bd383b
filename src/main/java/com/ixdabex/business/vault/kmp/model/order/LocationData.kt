/*
 * Serializable latitude/longitude pair whose 0.0 defaults make a fresh instance fail isValid.
 */
package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

@Serializable
data class LocationData(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) {
    /**
     * Either coordinate exactly 0.0 fails, so (0.0, 13.4) is invalid.
     */
    fun isValid(): Boolean = latitude != 0.0 && longitude != 0.0
}
