/*
 * Renders a carousel widget backed by a view model for each widget. It starts loading when the
 * widget id is first seen. It collects params, banners and load state with the lifecycle, and
 * draws the carousel only once loaded. Banner clicks go to a click action built from the view
 * model, category, page id and navigation.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.catalog.component.analytics.CarouselClickAction
import com.ixdabex.business.chimera.template.kmp.model.Widget
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetState
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetTypes
import com.ixdabex.business.widgetframework.cmp.vm.carousel.CarouselViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun ImageCarouselWidget(
    widgetId: String,
    widget: Widget,
    pageId: String,
    category: PincodeBusinessAnalyticsCategory,
    navController: NavController,
) {
    // Using widgetId as the key gives each carousel on a page its own view model instead of one
    // shared instance.
    val viewModel =
        koinViewModel<CarouselViewModel>(
            key = widgetId,
        )

    // Trigger widget load
    LaunchedEffect(widgetId) {
        // The effect restarts only when widgetId changes. A new widget object with the same id is
        // not reloaded.
        viewModel.loadWidget(widget, WidgetTypes.CAROUSEL_WIDGET)
    }

    // Collect state
    val params by viewModel.viewParams.collectAsStateWithLifecycle()
    // This stays a State instead of a delegated value so the click action can read the current
    // banners when tapped.
    val bannersState = viewModel.banners.collectAsStateWithLifecycle()
    val widgetState by viewModel.widgetState.collectAsStateWithLifecycle()

    // Render based on state
    when (widgetState) {
        WidgetState.LOADING, WidgetState.ERROR -> {
            // Nothing to render on loading or error
        }

        WidgetState.LOADED -> {
            ImageCarouselView(
                widgetData = bannersState.value,
                viewParams = params,
                onBannerClick = remember(bannersState, viewModel, category, pageId, navController) {
                    CarouselClickAction(
                        carouselItems = bannersState,
                        carouselViewModel = viewModel,
                        category = category,
                        widgetId = pageId,
                        navController = navController,
                    )
                },
            )
        }
    }
}
