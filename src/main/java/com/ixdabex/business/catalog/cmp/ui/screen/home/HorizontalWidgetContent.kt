package com.ixdabex.business.catalog.cmp.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.widget.HorizontalListWidget
import com.ixdabex.business.chimera.template.kmp.model.Widget

/** Renders the horizontal list widget for a widget id and its [Widget] model. */
internal class HorizontalWidgetContent(
    private val navController: NavController
) : @Composable (String, Widget) -> Unit {
    @Composable
    override fun invoke(widgetId: String, widget: Widget) {
        // Every widget this instance renders navigates through the one navController given at
        // construction.
        HorizontalListWidget(
            widgetId = widgetId,
            widget = widget,
            navController = navController
        )
    }
}
