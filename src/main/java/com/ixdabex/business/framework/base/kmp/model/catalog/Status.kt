/*
 * Serializable pair of optional external and internal status strings, each defaulting to null when
 * missing.
 */
package com.ixdabex.business.framework.base.kmp.model.catalog

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val externalStatus: String? = null,
    val internalStatus: String? = null
)
