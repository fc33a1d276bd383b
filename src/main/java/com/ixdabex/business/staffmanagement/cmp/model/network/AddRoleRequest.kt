/*
 * Serializable payload of a user name, a phone number and a list of role strings.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class AddRoleRequest(
    val userName: String,
    val phoneNumber: String,
    val roles: List<String>,
) {
    companion object
}
