package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

/**
 * An identifier value for a unit.
 * @param identifierType The type of identifier.  Optional.
 * @param value The value of the identifier.  Optional.
 */
@Serializable
data class Identifier(
    val identifierType: String? = null,
    val value: String? = null
)
