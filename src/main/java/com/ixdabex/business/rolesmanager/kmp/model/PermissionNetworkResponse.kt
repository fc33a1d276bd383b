/*
 * Serializable shape of a permissions reply: a success flag, the permission list, and error and
 * status codes.
 */
package com.ixdabex.business.rolesmanager.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionNetworkResponse(
    val success: Boolean,
    val response: List<Permission>,
    val errorCode: Int,
    val statusCode: Int
)
