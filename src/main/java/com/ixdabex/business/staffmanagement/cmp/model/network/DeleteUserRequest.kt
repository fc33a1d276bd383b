/*
 * Serializable request body carrying the id of the user to delete.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserRequest(val userId : String)
