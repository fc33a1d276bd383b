/*
 * kotlinx.serialization payload pairing key and operationType strings with an optional
 * UpdateStoreStatusValue.
 */
package com.ixdabex.business.storedata.cmp.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStoreStatusRequestBody(
    val key: String,
    val operationType: String,
    val value: UpdateStoreStatusValue?
)
