/*
 * Serializable list of images that decodes to an empty list when the field is absent.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class ImageContext(val images: List<ImageData> = emptyList())
