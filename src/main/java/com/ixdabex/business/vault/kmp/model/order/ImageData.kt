/*
 * Serializable image reference whose docstoreUrl is mutable and starts as null, so it can be set
 * after construction.
 */
package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

@Serializable
data class ImageData(
    val filePath: String,
    var docstoreUrl: String? = null,
    val fileId: String,
)
