/*
 * Shows an icon-grid widget through a GridViewModel kept separately for each widgetId. It starts
 * loading the widget and watches three flows on that view model. It draws IconGridView only once
 * the widget state becomes LOADED.
 */
@file:JvmName("IconGridWidgetKt")
package com.ixdabex.business.widgetframework.cmp.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.chimera.template.kmp.model.Widget
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetState
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetTypes
import com.ixdabex.business.widgetframework.cmp.vm.grid.GridViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun IconGridWidget(
    widgetId: String,
    widget: Widget,
    pageId: String,
    category: PincodeBusinessAnalyticsCategory,
    navController: NavController,
) {
    // Keying on widgetId gives every grid its own view model, so two grids on one page never share
    // items or state.
    val gridViewModel: GridViewModel = koinViewModel(key = widgetId)

    // The effect is keyed on widgetId alone, so recomposition does not reload. Only a new widgetId
    // runs loadWidget again.
    LaunchedEffect(widgetId) {
        gridViewModel.loadWidget(widget, WidgetTypes.ICON_GRID)
    }

    // These values are collected with lifecycle awareness, so updates pause while the lifecycle is
    // below STARTED.
    val viewParams by gridViewModel.viewParams.collectAsStateWithLifecycle()
    val items by gridViewModel.items.collectAsStateWithLifecycle()
    val state by gridViewModel.widgetState.collectAsStateWithLifecycle()

    when (state) {
        // While loading, or after an error, nothing is drawn and the widget takes up no space.
        WidgetState.LOADING, WidgetState.ERROR -> {}
        WidgetState.LOADED -> {
            // If viewParams.deeplink is null, the button click does nothing.
            val onIconClick: () -> Unit = {
                viewParams.deeplink?.let { navController.navigate(it) }
            }
            // The button click opens viewParams.deeplink; each icon click is tracked and opens
            // that icon's deeplink.
            IconGridView(
                items,
                viewParams.copy(onButtonClick = onIconClick),
                IconClickHandler(gridViewModel, category, pageId, navController),
            )
        }
    }
}
