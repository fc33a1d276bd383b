package com.ixdabex.business.widgetframework.cmp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.chimera.template.kmp.model.Widget
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetListLoadState
import com.ixdabex.business.widgetframework.cmp.vm.WidgetFrameworkViewModel

/**
 * Shadow view.
 *
 * @param alpha the alpha as a [Float]
 * @param height the height as a [Float]
 * @param enabled not used
 */
@Composable
fun ShadowView(
    alpha: Float,
    height: Float = 8f,
    enabled: Boolean = false,
) {
    // The gradient runs from black at the given alpha at the top edge to transparent at the
    // bottom. The height is read as dp.
    Box(
        modifier =
            Modifier
                .fillMaxWidth(1.0f)
                .height(height.dp)
                .background(
                    brush =
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    Color.Black.copy(alpha = alpha),
                                    Color.Transparent,
                                ),
                        ),
                ),
    )
}

/**
 * Widget framework view. Shows the loading, error or widget list content for the load state of
 * the view model. The list always gets an empty sticky header and sticky handling disabled;
 * `showBackButton`, `stickyHeader` and `emptyContent` are not used.
 *
 * @param navController the nav controller as a [NavController]
 * @param widgetFrameworkViewModel the view model as a [WidgetFrameworkViewModel]
 * @param pageId the analytics page id as a [String]
 * @param category the analytics category as a [PincodeBusinessAnalyticsCategory]
 * @param topContent the top content as a [@Composable () -> Unit]
 * @param bottomContent the bottom content as a [@Composable () -> Unit]
 * @param loadingContent the loading content as a [@Composable () -> Unit]
 * @param errorContent the error content, also shown when there are no widgets
 * @param filters the params handed to each widget
 */
@Composable
fun WidgetFrameworkView(
    navController: NavController?,
    widgetFrameworkViewModel: WidgetFrameworkViewModel,
    pageId: String,
    category: PincodeBusinessAnalyticsCategory,
    showBackButton: Boolean = false,
    topContent: @Composable () -> Unit = {},
    stickyHeader: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
    loadingContent: @Composable () -> Unit = {},
    errorContent: @Composable () -> Unit = {},
    emptyContent: (@Composable () -> Unit)? = null,
    filters: Map<String, Any?> = emptyMap(),
) {
    // Both flows stop collecting when the lifecycle drops below STARTED. Widgets are collected in
    // every state but only read when LOADED.
    val widgets by widgetFrameworkViewModel.widgets.collectAsStateWithLifecycle()
    val loadState by widgetFrameworkViewModel.loadState.collectAsStateWithLifecycle()
    // A new WidgetListLoadState value needs its own branch here, because Kotlin requires a when
    // over an enum to cover every value.
    when (loadState) {
        // PRE_LOADING shows the same loading content as LOADING.
        WidgetListLoadState.LOADING, WidgetListLoadState.PRE_LOADING -> loadingContent.invoke()
        WidgetListLoadState.ERROR -> errorContent.invoke()
        WidgetListLoadState.NO_WIDGET -> errorContent.invoke()
        // Only LOADED builds the list. The caller's stickyHeader is dropped, and isEnabled keeps
        // its false default.
        WidgetListLoadState.LOADED ->
            WidgetListView(
                widgets = widgets,
                navController = navController,
                pageId = pageId,
                category = category,
                topContent = topContent,
                stickyHeader = {},
                bottomContent = bottomContent,
                filters = filters,
            )
    }
}

/**
 * Widget list view.
 *
 * @param widgets the widgets as a [List<Widget>]
 * @param navController the nav controller as a [NavController]
 * @param pageId the analytics page id as a [String]
 * @param category the analytics category as a [PincodeBusinessAnalyticsCategory]
 * @param isEnabled whether the sticky header handling is enabled
 * @param topContent the top content as a [@Composable () -> Unit]
 * @param stickyHeader the sticky header as a [@Composable () -> Unit]
 * @param bottomContent the bottom content as a [@Composable () -> Unit]
 * @param filters the params handed to each widget
 * @param listState the list state as a [LazyListState]
 */
@Composable
fun WidgetListView(
    widgets: List<Widget>,
    navController: NavController?,
    pageId: String,
    category: PincodeBusinessAnalyticsCategory,
    isEnabled: Boolean = false,
    topContent: @Composable () -> Unit,
    stickyHeader: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    filters: Map<String, Any?> = emptyMap(),
    listState: LazyListState = rememberLazyListState(),
) {
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll.
    // Items 0 and 1 are the top content and the sticky header, so index 2 is the first widget.
    val shouldShowStickyHeader =
        remember {
            derivedStateOf {
                listState.firstVisibleItemIndex >= 2
            }
        }
    // A change to any key builds a new content object, and LazyColumn then rebuilds its items.
    // shouldShowStickyHeader is not a key because the same State object is kept across
    // compositions.
    val listContent =
        remember(
            widgets,
            topContent,
            stickyHeader,
            isEnabled,
            filters,
            pageId,
            category,
            navController,
            bottomContent,
        ) {
            WidgetListContent(
                widgets = widgets,
                topContent = topContent,
                stickyHeader = stickyHeader,
                stickyEnabled = isEnabled,
                stickyState = shouldShowStickyHeader,
                widgetParams = filters,
                pageId = pageId,
                category = category,
                navController = navController,
                bottomContent = bottomContent,
            )
        }
    LazyColumn(
        modifier =
            Modifier
                .background(
                    color = PincodeBusinessThemeV2.colors.color01,
                    shape = RectangleShape,
                ),
        state = listState,
    ) {
        // Runs the item builder with this LazyColumn's LazyListScope.
        listContent(this)
    }
}
