/*
 * Turns widget data items into two observable streams for an image carousel: view parameters
 * decoded from PROPS items and a banner list decoded from VALUE items. applyWidgetData is the only
 * writer of both flows, and it decodes each item's metaData with the injected Json instance. Only
 * a decoded VALUE item moves the inherited widget state to LOADED, so a PROPS-only update restyles
 * the carousel without marking it loaded.
 */
package com.ixdabex.business.widgetframework.cmp.vm.carousel

import com.ixdabex.business.chimera.template.kmp.model.WidgetData
import com.ixdabex.business.widgetframework.cmp.analytics.WidgetAnalyticsHolder
import com.ixdabex.business.widgetframework.cmp.models.ResolutionSubType
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetState
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouseWidgetMetaData
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselUiData
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselViewParams
import com.ixdabex.business.widgetframework.cmp.vm.BaseWidgetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

class CarouselViewModel(
    analytics: WidgetAnalyticsHolder,
    private val json: Json
) : BaseWidgetViewModel(analytics) {

    /**
     * Starts from default parameters, so the UI has values to render before any PROPS item
     * arrives.
     */
    private val mutableViewParams = MutableStateFlow(ImageCarouselViewParams())
    val viewParams = mutableViewParams.asStateFlow()

    /**
     * Empty until a VALUE item is decoded, and each decode replaces the whole list rather than
     * appending.
     */
    private val mutableBanners = MutableStateFlow<List<ImageCarouselUiData>>(emptyList())
    val banners = mutableBanners.asStateFlow()


    override fun applyWidgetData(data: List<WidgetData>?) {
        // A null list changes nothing. Items run in order, so for a repeated subtype the last one
        // wins: two VALUE items leave only the second item's banners.
        data?.forEach { item ->

            if (item.resolution?.subType == ResolutionSubType.PROPS.value && item.metaData != null) {
                mutableViewParams.value = json.decodeFromJsonElement<ImageCarouselViewParams>(item.metaData!!)
            } else if (item.resolution?.subType == ResolutionSubType.VALUE.value && item.metaData != null) {
                mutableBanners.value = json.decodeFromJsonElement<ImageCarouseWidgetMetaData>(item.metaData!!).data.banners
                mutableWidgetState.value = WidgetState.LOADED
            }
        }
    }
}
