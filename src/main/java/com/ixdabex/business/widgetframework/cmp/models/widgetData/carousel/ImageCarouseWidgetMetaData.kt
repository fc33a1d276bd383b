/*
 * Serializable carousel metadata pairing a resource type string with resolved image carousel data.
 */
package com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel

import kotlinx.serialization.Serializable

@Serializable
data class ImageCarouseWidgetMetaData(
    val resourceType: String,
    val data: ImageCarouselWidgetResolvedData
)
