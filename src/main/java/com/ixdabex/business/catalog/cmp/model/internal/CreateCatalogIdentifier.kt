/*
 * Serializable pair of an identifier type and its value, both required with no defaults.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
data class CreateCatalogIdentifier(
    val identifierType: String,
    val value: String
)
