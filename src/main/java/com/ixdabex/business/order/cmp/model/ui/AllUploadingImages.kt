/*
 * Holds the current uploading images as one value, empty by default.
 */
package com.ixdabex.business.order.cmp.model.ui

data class AllUploadingImages constructor(
    val images: List<UploadingImage> = listOf(),
)
