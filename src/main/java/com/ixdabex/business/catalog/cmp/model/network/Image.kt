/*
 * Holds one image entry decoded from JSON; every field is nullable and defaults to null, so
 * missing keys still decode.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val image: String? = null,
    val primary: Boolean? = null,
    val imageHash: String? = null,
    val imageTag: String? = null,
    val defaultImage: Boolean? = null,
    val imageLink: String? = null,
    val status: String? = null
)
