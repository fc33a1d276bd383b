/*
 * Serializable wrapper for the status string carried in UpdateStoreStatusRequestBody's value
 * field.
 */
package com.ixdabex.business.storedata.cmp.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStoreStatusValue(
    val status: String
)
