/*
 * Serializable catalog change-request settings: tab data plus status-keyed message and tag maps,
 * each nullable and null by default.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class CatalogChangeRequestsConfig(
    var tabData: ArrayList<CatalogRequestTabData>? = null,
    var statusToMessageMapping: Map<String, StatusToMessageMapMeta>? = null,
    var statusTagMeta: Map<String, StatusTagMeta>? = null,
)
