/*
 * Drives a widget view model from a Widget model: loadWidget resets the state, rejects a widget
 * whose type string differs from the expected enum name, records its id, and hands the widget's
 * data to the subclass's applyWidgetData. Each item-click event sent through the analytics tracker
 * carries the recorded id, so clicks should be tracked only after a successful loadWidget.
 */
package com.ixdabex.business.widgetframework.cmp.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.chimera.template.kmp.model.Widget
import com.ixdabex.business.chimera.template.kmp.model.WidgetData
import com.ixdabex.business.widgetframework.cmp.analytics.WidgetAnalyticsHolder
import com.ixdabex.business.widgetframework.cmp.analytics.WidgetItemAnalytics
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetState
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetTypes
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base for widget view models: it checks the widget type, remembers the widget id for analytics,
 * and passes the data to applyWidgetData.
 */
abstract class BaseWidgetViewModel(
    private val analyticsHolder: WidgetAnalyticsHolder
) : ViewModel() {

    /**
     * Set only after the type check passes, so a rejected widget keeps the id of the previously
     * accepted one.
     */
    private var widgetId: String = ""
    protected val mutableWidgetState: MutableStateFlow<WidgetState> = MutableStateFlow(WidgetState.LOADING)
    val widgetState: MutableStateFlow<WidgetState> = mutableWidgetState

    /**
     * Called only after the type check passes, with the widget's data list, which may be null.
     */
    abstract fun applyWidgetData(data: List<WidgetData>?)


    fun trackWidgetItemClick(category: PincodeBusinessAnalyticsCategory, widgetItemId: String, pageId: String) {
        analyticsHolder.analyticsTracker.track(
            category = category,
            event = PincodeBusinessAnalyticsEvent.WIDGET_ITEM_CLICKED,
            properties = AnalyticsEventFactory.create(
                WidgetItemAnalytics(
                    widgetId = widgetId,
                    widgetItemId = widgetItemId,
                    pageId = pageId
                )
            )
        )
    }


    fun loadWidget(widget: Widget,widgetTypes:WidgetTypes) {
        mutableWidgetState.value = WidgetState.LOADING

        // The match is exact and case-sensitive: a type of "banner" fails against a constant named
        // BANNER.
        if (widget.type != widgetTypes.name) {
            mutableWidgetState.value = WidgetState.ERROR
            return
        }

        // A null id is stored as an empty string.
        widgetId = widget.id.orEmpty()
        // The base class leaves state at LOADING here; moving it on is up to applyWidgetData.
        applyWidgetData(widget.data)
    }
}
