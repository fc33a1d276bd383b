/*
 * Maps widget data items onto the state of an icon grid, exposing decoded view parameters and grid
 * items as read-only StateFlows. applyWidgetData sorts each item by its resolution subtype: PROPS
 * items update layout parameters, and VALUE items replace the item list and set the inherited
 * widget state to LOADED. Both branches need non-null metaData, and a decoding failure propagates
 * out of the loop, because nothing here catches it.
 */
package com.ixdabex.business.widgetframework.cmp.vm.grid

import com.ixdabex.business.chimera.template.kmp.model.WidgetData
import com.ixdabex.business.widgetframework.cmp.analytics.WidgetAnalyticsHolder
import com.ixdabex.business.widgetframework.cmp.models.ResolutionSubType
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetState
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridUiData
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridViewParams
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridWidgetMetaData
import com.ixdabex.business.widgetframework.cmp.vm.BaseWidgetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

class GridViewModel(
    analytics: WidgetAnalyticsHolder,
    private val json: Json
) : BaseWidgetViewModel(analytics) {

    /**
     * Default parameters apply until a PROPS item is decoded.
     */
    private val mutableViewParams = MutableStateFlow(IconGridViewParams())
    val viewParams = mutableViewParams.asStateFlow()

    private val mutableItems = MutableStateFlow<List<IconGridUiData>>(emptyList())
    val items = mutableItems.asStateFlow()

    override fun applyWidgetData(data: List<WidgetData>?) {
        // Items are applied in order, so a later item of the same subtype overwrites an earlier
        // one.
        data?.forEach { item ->
            when {
                item.resolution?.subType == ResolutionSubType.PROPS.value && item.metaData != null -> {
                    mutableViewParams.value = json.decodeFromJsonElement<IconGridViewParams>(item.metaData!!)
                }
                item.resolution?.subType == ResolutionSubType.VALUE.value && item.metaData != null -> {
                    mutableItems.value = json.decodeFromJsonElement<IconGridWidgetMetaData>(item.metaData!!).data.items
                    mutableWidgetState.value = WidgetState.LOADED
                }
                else -> {}
            }
        }
    }
}
