/*
 * Serializable wrapper around a single default string value.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCreationApiErrorMappingValue(
    val defaultValue: String
)
