/*
 * Serializable image record where only tag may be missing from input, then defaulting to null.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductImage(
    val image: String,
    val primary: Boolean,
    val tag: String? = null,
    val imageHash: String
)
