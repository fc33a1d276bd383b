package com.ixdabex.business.widgetframework.cmp.models.widgetData.grid

import kotlinx.serialization.Serializable

// Resource type together with its resolved icon grid data
@Serializable
public data class IconGridWidgetMetaData(
    val resourceType: String,
    val data: IconGridWidgetResolvedData
)
