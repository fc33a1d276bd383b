/*
 * Serializable record pairing a numeric permission id with its display text.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class StaffPermission(
    val id: Int,
    val permissionText: String
)
