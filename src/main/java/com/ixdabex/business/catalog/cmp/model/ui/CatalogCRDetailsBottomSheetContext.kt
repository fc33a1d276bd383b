/*
 * Serializable bundle of a CatalogCRItem with two optional maps keyed by status string; the maps
 * are mutable var fields and may be null.
 */
package com.ixdabex.business.catalog.cmp.model.ui

import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem
import kotlinx.serialization.Serializable

@Serializable
data class CatalogCRDetailsBottomSheetContext(
    val catalogCRItem: CatalogCRItem,
    var statusToMessageMap: Map<String, StatusToMessageMapMeta>?,
    var statusTagMeta: Map<String, StatusTagMeta>?
)
