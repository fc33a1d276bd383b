/*
 * Serializable barcode and seller code strings; each has a default, so either key may be missing
 * when decoding.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductCodesCardData(
    val barcode: String = "",
    val sellerCode: String = ""
)
