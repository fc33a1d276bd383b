/*
 * Serializable holder of two permission lists; both default to empty, so missing keys decode as
 * empty lists.
 */
package com.ixdabex.business.rolesmanager.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class AllUserPermission(
    val userFCPermissionsList: List<Permission> = emptyList(),
    val userBEPermissionsList: List<Permission> = emptyList(),
)
