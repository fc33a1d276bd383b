/*
 * Renders a horizontally scrolling row of catalog item cards below a divider, with an optional
 * title, or a single shimmer placeholder while the item list is empty. The card width comes from
 * the full width measured by BoxWithConstraints and the current window width class. The same width
 * goes to every ListWidgetItem and to the placeholder, so the loading and loaded layouts line up.
 * The NavController and view model are passed unchanged to each item, while the title's subtitle,
 * button label and button click come from the view params.
 */
package com.ixdabex.business.catalog.cmp.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.widget.HorizontalListViewParams
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.ProductItemCardShimmer
import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.widgetframework.cmp.ui.common.WidgetTitle as WidgetTitleView

@Composable
internal fun HorizontalListView(
    navController: NavController,
    widgetData: List<CatalogItemRenderData>,
    viewParams: HorizontalListViewParams,
    viewModel: HorizontalListWidgetViewModel,
) {
    // The scroll state is remembered at this level, so the row keeps its scroll offset across
    // recompositions while items are shown.
    val scrollState = rememberScrollState()
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PincodeBusinessThemeV2.dimens.mediumSpace)
                    .padding(bottom = PincodeBusinessThemeV2.dimens.mediumSpace),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(
                modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.dimens.mediumSpace),
                color = PincodeBusinessThemeV2.colors.divider,
                thickness = PincodeBusinessThemeV2.dimens.small,
            )
            // The whole title block, including subtitle and button, appears only when titleDetails
            // is non-null; a subtitle or button text alone shows nothing.
            viewParams.titleDetails?.let { title ->
                WidgetTitleView(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = PincodeBusinessThemeV2.dimens.mediumSpace),
                    title = title,
                    subtitle = viewParams.subTitleDetails,
                    label = viewParams.buttonText,
                    onClick = viewParams.onButtonClick,
                )
            }

            // Compact screens show nearly full-width cards, wider screens show cards at 40% width.
            val itemWidth =
                if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
                    // maxWidth is measured outside the Column, so it ignores the Column's
                    // horizontal padding; a 360dp container gives 360dp minus largeSpace per card.
                    this@BoxWithConstraints.maxWidth - PincodeBusinessThemeV2.dimens.largeSpace
                } else {
                    // For example, an 800dp container yields 320dp cards.
                    this@BoxWithConstraints.maxWidth * 0.4f
                }

            if (widgetData.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.dimens.mediumSpace),
                    modifier = Modifier.fillMaxWidth().horizontalScroll(scrollState),
                ) {
                    // Extra inset goes only on the outer edges: the first item gets start padding
                    // and the last gets end padding, and a single item gets both. This inset
                    // scrolls with the content, unlike the Column's padding.
                    widgetData.forEachIndexed { index, item ->
                        val startPadding =
                            if (index == 0) PincodeBusinessThemeV2.spacing.mediumSpace else 0.dp
                        val endPadding =
                            if (index == widgetData.lastIndex) {
                                PincodeBusinessThemeV2.spacing.mediumSpace
                            } else {
                                0.dp
                            }
                        ListWidgetItem(
                            modifier = Modifier.padding(start = startPadding, end = endPadding),
                            navController,
                            itemWidth,
                            item,
                            viewModel,
                        )
                    }
                }
            } else {
                // An empty list is treated as still loading, so one placeholder card of the
                // computed width is shown in place of the row.
                ProductItemCardShimmer(modifier = Modifier.fillMaxWidth(), width = itemWidth)
            }
        }
    }
}
