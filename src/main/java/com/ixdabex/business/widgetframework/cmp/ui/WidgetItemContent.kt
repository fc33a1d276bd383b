/*
 * Chooses a composable for a widget by its type. A caller-supplied renderer map wins over the
 * built-in types. Otherwise the carousel and icon grid types go to built-in widgets, which also
 * get the page id, the analytics category and navigation.
 */
package com.ixdabex.business.widgetframework.cmp.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.chimera.template.kmp.model.Widget
import com.ixdabex.business.widgetframework.cmp.ui.carousel.ImageCarouselWidget
import com.ixdabex.business.widgetframework.cmp.ui.grid.IconGridWidget

/**
 * Renders one widget item. A type found neither in widgetRenderers nor among the built-in types
 * renders nothing; the built-in widgets need a nav controller.
 */
internal class WidgetItemContent(
    val widgetRenderers: Map<String, Any?>,
    val widget: Widget,
    val widgetId: String,
    val pageId: String,
    val category: PincodeBusinessAnalyticsCategory,
    val navController: NavController?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // The test is containsKey, not a null check. A type mapped to null, or to a value of
        // another kind, still takes this branch and draws nothing. That entry then hides any
        // built-in widget of the same type.
        if (widgetRenderers.containsKey(widget.type)) {
            // A value the safe cast rejects gives null, and ?.invoke then skips rendering instead
            // of throwing.
            @Suppress("UNCHECKED_CAST")
            (widgetRenderers[widget.type] as? @Composable (widgetId: String, widget: Widget) -> Unit)?.invoke(widgetId, widget)
        } else {
            // Built-in widget types
            when (widget.type) {
                "CAROUSEL_WIDGET" -> if (navController != null) ImageCarouselWidget(
                    widgetId = widgetId,
                    widget = widget,
                    pageId = pageId,
                    category = category,
                    navController = navController,
                )
                "ICON_GRID" -> if (navController != null) IconGridWidget(
                    widgetId = widgetId,
                    widget = widget,
                    pageId = pageId,
                    category = category,
                    navController = navController,
                )
            }
        }
    }
}
