/*
 * Serializable record linking one role key to a list of integer permission ids.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class StaffRolesPermission(
    val roleKey: String,
    val permissionIdsList: List<Int>
)
