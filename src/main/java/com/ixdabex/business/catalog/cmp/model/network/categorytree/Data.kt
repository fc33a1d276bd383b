/*
 * Serializable holder for an optional tag, which defaults to null when omitted.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val tag: String? = null
)
