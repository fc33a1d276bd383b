/*
 * Serializable structure holding type and entity-type strings, a CategoryTreeContext and a list of
 * content-type strings.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class CategoryTreeRequest(
    val type: String,
    val entityType: String,
    val context: CategoryTreeContext,
    val contentTypes: List<String>,
)
