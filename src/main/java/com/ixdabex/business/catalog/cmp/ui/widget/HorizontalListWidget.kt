/*
 * Hosts one horizontal list widget. It obtains a view model scoped to the widget id, starts
 * loading the widget description, collects the view model's params, items, state and loading
 * flows, and renders HorizontalListView when they allow it. The title button's click handler is
 * built here and replaces any onButtonClick already in the params.
 */
package com.ixdabex.business.catalog.cmp.ui.widget

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.widget.HorizontalListViewParams
import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel
import com.ixdabex.business.chimera.template.kmp.model.Widget
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetState
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun HorizontalListWidget(
    widgetId: String,
    widget: Widget,
    navController: NavController,
) {
    // Keying by widgetId gives each widget on a screen its own view model instance.
    val viewModel = koinViewModel<HorizontalListWidgetViewModel>(key = widgetId)
    // This reruns only when widgetId changes; a new widget object with the same id is not
    // reloaded.
    LaunchedEffect(widgetId) { viewModel.loadWidget(widget) }
    val viewParamsState = viewModel.viewParams.collectAsState()
    val items by viewModel.items.collectAsState()
    val widgetState by viewModel.widgetState.collectAsState()
    val loading by viewModel.loading.collectAsState()
    // Nothing is emitted unless both conditions hold.
    if (widgetState == WidgetState.LOADED && loading == true) {
        val widgetData = items
        val params: HorizontalListViewParams = viewParamsState.value
        // The lambda reads viewParamsState.value at click time, so it uses the latest deep link
        // without being recreated.
        val unitAction =
            remember(viewParamsState, viewModel, navController) {
                // The button opens the widget's deep link, when it has one.
                { viewParamsState.value.deeplink?.let { navController?.navigate(Uri.parse(it)) }; Unit }
            }
        HorizontalListView(
            navController = navController,
            widgetData = widgetData,
            viewParams = params.copy(onButtonClick = unitAction),
            viewModel = viewModel,
        )
    }
}
