/*
 * Holds a product's MRP and selling price as strings, with a flag for each field's error, one
 * shared error message and display switches; only the selling price is shown by default.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogPriceAndTaxesData(
    val mrp: String = "",
    val sellingPrice: String = "",
    val errorMessage: String = "",
    val hasErrorInMrp: Boolean = false,
    val hasErrorInSellingPrice: Boolean = false,
    val shouldShowMRPPriceNudge: Boolean = false,
    val shouldShowSellingPrice: Boolean = true
)
