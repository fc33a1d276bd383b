/*
 * Serializable request body that adds and removes roles for one user.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class EditRoleRequest(
    val userId : String,
    val rolesToBeAdded : List<String>,
    val rolesToBeRemoved : List<String>
)
