/*
 * Serializable record of an hsn code, its description and cgst, sgst and igst values; each field
 * defaults to null, so absent keys still decode.
 */
package com.ixdabex.business.framework.base.kmp.model.catalog

import kotlinx.serialization.Serializable

@Serializable
data class CatalogHsnData(
    val hsn: String? = null,
    val description: String? = null,
    val cgst: Double? = null,
    val sgst: Double? = null,
    val igst: Double? = null,
)
