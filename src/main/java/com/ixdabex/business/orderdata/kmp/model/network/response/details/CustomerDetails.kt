/*
 * Serializable customer details in which name and phoneNumber must both be present, non-null
 * strings when decoding.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class CustomerDetails(
    val name: String,
    val phoneNumber: String
)
