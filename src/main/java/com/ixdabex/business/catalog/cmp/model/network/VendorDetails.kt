/*
 * Serializable vendor name and GSTIN pair; both fields default to null.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class VendorDetails(
    val vendorName: String? = null,
    val gstin: String? = null
)
