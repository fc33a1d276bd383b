/*
 * Serializable body of the add-item response; decoding fails when ingestId is missing.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogAddItemResponseData(val ingestId: String)
