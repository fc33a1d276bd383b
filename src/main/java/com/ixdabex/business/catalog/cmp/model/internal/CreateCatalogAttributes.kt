/*
 * Serializable bundle of five optional text attributes, each defaulting to null so any subset may
 * be set.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
data class CreateCatalogAttributes(
    val model: String? = null,
    val packaging: String? = null,
    val bundling: String? = null,
    val material: String? = null,
    val colorInfo: String? = null
)
