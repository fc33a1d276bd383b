/*
 * Serializable staff record holding an optional name, a required ID and phone, and a Role list.
 */
package com.ixdabex.business.staffmanagement.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
data class Staff(
    val name: String? = null,
    val userId: String,
    val phoneNumber: String,
    val roles: List<Role>
)
