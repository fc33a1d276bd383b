/*
 * Serializable wrapper around a single list of User entries.
 */
package com.ixdabex.business.staffmanagement.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class AllUsers(
    val users : List<User>
) {
    companion object
}
