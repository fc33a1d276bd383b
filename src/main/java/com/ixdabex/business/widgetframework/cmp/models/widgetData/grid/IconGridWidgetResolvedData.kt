package com.ixdabex.business.widgetframework.cmp.models.widgetData.grid

import kotlinx.serialization.Serializable

// The data payload containing the grid items
@Serializable
public data class IconGridWidgetResolvedData(
    val items: List<IconGridUiData>
)
