/*
 * Serializable wrapper that carries a list of CatalogCreationUOMItem values as one object.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCreationUOMList(
    val uomList: List<CatalogCreationUOMItem>
)
