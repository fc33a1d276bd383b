/*
 * Serializable holder for resolved image carousel data, which is just a list of
 * ImageCarouselUiData banners.
 */
package com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel

import kotlinx.serialization.Serializable

@Serializable
data class ImageCarouselWidgetResolvedData(
    val banners: List<ImageCarouselUiData>,
)
