/*
 * Serializable image record whose fields all have defaults, so absent keys decode and a missing
 * secured reads false.
 */
package com.ixdabex.business.order.cmp.model.network.instore

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrderImage(
    val url: String? = null,
    val secured: Boolean? = false,
    val refId: String? = null,
    val extension: String? = null
)
