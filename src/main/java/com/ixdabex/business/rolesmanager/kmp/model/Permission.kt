/*
 * Serializable name and id pair with no defaults, so decoding fails if either is missing.
 */
package com.ixdabex.business.rolesmanager.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class Permission(
    val name: String,
    val permissionId: String
)
