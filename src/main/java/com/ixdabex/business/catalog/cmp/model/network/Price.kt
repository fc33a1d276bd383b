/*
 * Serializable pair of integer prices; both fields are required, lacking defaults.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val value: Int,
    val retailValue: Int
)
