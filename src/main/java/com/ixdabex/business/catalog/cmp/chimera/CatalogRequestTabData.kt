/*
 * Serializable tab holding a display name and request metadata; useForSearch falls back to false
 * when decoded input omits it.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class CatalogRequestTabData(
    var displayName: String,
    var requestMeta: RequestMeta,
    var useForSearch: Boolean = false,
)
