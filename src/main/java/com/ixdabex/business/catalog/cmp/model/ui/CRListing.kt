/*
 * Serializable subtype of PDPBottomSheetContextData that carries string IDs, a request type, and
 * optional status-keyed lookups for messages and tags plus an error list.
 */
package com.ixdabex.business.catalog.cmp.model.ui

import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic serialization, CR_LISTING replaces the class name as the type discriminator;
 * listingId, crStatus, both maps and errorList may be null.
 */
@SerialName("CR_LISTING")
@Serializable
data class CRListing(
    val id: String,
    val unitId: String,
    val listingId: String?,
    val crStatus: String?,
    val requestType: String,
    val crStatusToMessageConfigMap: Map<String, StatusToMessageMapMeta>?,
    val crStatusTagMap: Map<String, StatusTagMeta>?,
    val errorList: List<String>?
): PDPBottomSheetContextData()
