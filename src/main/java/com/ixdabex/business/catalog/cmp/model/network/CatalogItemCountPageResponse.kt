/*
 * Optional list of counts; a missing counts key decodes as null.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemCountPageResponse(
    val counts: List<Int>? = null,
)
