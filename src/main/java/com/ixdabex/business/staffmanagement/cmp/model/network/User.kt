/*
 * Serializable staff user; only name is optional and defaults to null when absent from input.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val name: String? = null,
    val userId: String,
    val phoneNumber: String,
    val roles: List<String>
)
