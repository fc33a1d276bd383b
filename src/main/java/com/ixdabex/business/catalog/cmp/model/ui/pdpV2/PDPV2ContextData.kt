/*
 * Holds serializable context data: a unit id, optional identifiers and status, request types,
 * string-keyed message and tag maps, and error strings.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import kotlinx.serialization.Serializable

/**
 * Only unitId lacks a default, so decoding fails without it; other absent fields become null.
 */
@Serializable
data class PDPV2ContextData (
    val unitId : String,
    val listingId : String? = null,
    val barcode: String? = null,
    val crStatus: String? = null,
    val requestType: List<String>? = null,
    val crStatusToMessageConfigMap: Map<String, StatusToMessageMapMeta>? = null,
    val crStatusTagMap: Map<String, StatusTagMeta>? = null,
    val errorList: List<String>? = null
)
