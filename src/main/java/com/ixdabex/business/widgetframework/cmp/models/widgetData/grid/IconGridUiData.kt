/*
 * Serializable record of four strings for one icon grid item: id, name, image URL and deeplink.
 */
package com.ixdabex.business.widgetframework.cmp.models.widgetData.grid

import kotlinx.serialization.Serializable

@Serializable
data class IconGridUiData(
    val id: String,
    val name: String,
    val imageUrl: String,
    val deeplink: String,
)
