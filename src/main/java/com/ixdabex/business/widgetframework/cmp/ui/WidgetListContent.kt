/*
 * Fills a lazy list with a keyed top item, a sticky header, one keyed item per widget in list
 * order, and then a keyed bottom item. WidgetListView remembers one instance and calls it inside
 * its LazyColumn, so this order is the order on screen.
 */
package com.ixdabex.business.widgetframework.cmp.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.chimera.template.kmp.model.Widget

/**
 * Being a Function1 lets the caller apply it as listContent(this) to the LazyColumn scope.
 */
internal class WidgetListContent(
    val widgets: List<Widget>,
    val topContent: @Composable () -> Unit,
    val stickyHeader: @Composable () -> Unit,
    val stickyEnabled: Boolean,
    val stickyState: State<Boolean>,
    val widgetParams: Map<String, Any?>,
    val pageId: String,
    val category: PincodeBusinessAnalyticsCategory,
    val navController: NavController?,
    val bottomContent: @Composable () -> Unit,
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
            scope.item(key = "topContent") {
                topContent()
            }
            // The header slot is added even when stickyEnabled is false; the flag and state are
            // only passed on.
            scope.stickyHeader {
                StickyHeaderContent(stickyHeader, stickyEnabled, stickyState).invoke(this)
            }
            widgets.forEachIndexed { index, widget ->
                // Widget ids may repeat, so the index keeps the list keys unique.
                val widgetId = "${widget.id}_$index"
                // For example, two widgets with id "a" at indices 0 and 3 get the keys "a_0" and
                // "a_3". The index suffix also keeps them apart from the fixed top and bottom
                // keys.
                scope.item(key = widgetId) {
                    WidgetItemContent(
                        widgetRenderers = widgetParams,
                        widget = widget,
                        widgetId = widgetId,
                        pageId = pageId,
                        category = category,
                        navController = navController,
                    ).invoke(this)
                }
            }
            scope.item(key = "bottomContent") {
                bottomContent()
            }
        }
}
