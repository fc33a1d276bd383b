/*
 * Serializable stock record in which only type is required; availability and count default to null
 * when absent.
 */
package com.ixdabex.business.framework.base.kmp.model.catalog

import kotlinx.serialization.Serializable

@Serializable
data class Inventory(
    val available: Boolean? = null,
    val count: Int? = null,
    val type: String
)
