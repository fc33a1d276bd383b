/*
 * Immutable, kotlinx-serializable record pairing one carousel image URL with its id and deeplink.
 */
package com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel

import kotlinx.serialization.Serializable

@Serializable
data class ImageCarouselUiData(
    val id: String,
    val imageUrl: String,
    val deeplink: String
)
