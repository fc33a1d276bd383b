/*
 * Serializable wrapper carrying a single status string for kotlinx.serialization encoding and
 * decoding.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderAcceptanceStatusData(
    val status: String
)
