/*
 * Holds image strings for an upload; the list starts empty and can be reassigned.
 */
package com.ixdabex.business.order.cmp.model

data class ImageUploadData(
    var images: List<String> = emptyList(),
)
