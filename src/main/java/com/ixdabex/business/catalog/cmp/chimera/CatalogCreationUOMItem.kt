/*
 * Serializable record of three strings: a key, its value and a type.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCreationUOMItem(
    val key: String,
    val value: String,
    val type: String
)
