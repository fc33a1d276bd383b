/*
 * Renders a list of items as a grid of tappable icon tiles, each an image above a centered label
 * of up to two lines, with a divider and an optional title row above it. IconGridView draws
 * nothing for an empty list. Otherwise it passes the items to IconsAdaptiveGrid, which uses
 * AdaptiveViewWrapper to pick a compact or an expanded layout. The compact layout splits the items
 * into fixed rows of four, and the expanded layout lets FlowRow wrap the tiles. Both layouts build
 * each tile with IconGridItem and send the tapped item to the same onItemClick callback.
 */
package com.ixdabex.business.widgetframework.cmp.ui.grid

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridUiData
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridViewParams
import com.ixdabex.business.widgetframework.cmp.ui.common.WidgetTitle
import org.jetbrains.compose.resources.painterResource

/**
 * One tile whose width equals the image size, so the label wraps within the image width. Clipping
 * comes before clickable so the press indication is drawn inside the rounded corners. The whole
 * tile reports the tap with its own data.
 */
@Composable
@JvmName("IconGridItem")
internal fun IconGridItem(
    data: IconGridUiData,
    size: Dp,
    onItemClick: (IconGridUiData) -> Unit
) {
    Column(
        modifier = Modifier
            .width(size)
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
            .clickable {
                onItemClick(data)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            // An empty URL skips the network load and shows the placeholder at once. Otherwise the
            // same placeholder is shown as RemoteImage's loading content, so the tile keeps one
            // square size whether or not the image has arrived.
            if (data.imageUrl.isEmpty()) {
                IconGridItemImagePreview(size)
            } else {
                RemoteImage(
                    url = data.imageUrl.orEmpty(),
                    width = size,
                    height = size,
                    loading = {
                        IconGridItemImagePreview(size)
                    },
                )
            }
        }
        // The label fills the tile width and is capped at two lines, so a long name cannot grow
        // the tile's height without limit.
        PBText(
            text = data.name,
            style = PincodeBusinessThemeV2.typography.label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = PincodeBusinessThemeV2.spacing.mediumSpace),
            maxLines = 2,
            color = PincodeBusinessThemeV2.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Square placeholder of the given size, drawn from ServiceRegistry.placeholderImage. It is used
 * both for items without an image URL and while a remote image is loading.
 */
@Composable
@JvmName("IconGridItemImagePreview")
internal fun IconGridItemImagePreview(size: Dp) {
    Image(
        painter = painterResource(ServiceRegistry.placeholderImage.value),
        contentDescription = "image",
        modifier = Modifier.size(size)
    )
}

@Composable
fun IconGridView(
    widgetData: List<IconGridUiData>,
    viewParams: IconGridViewParams,
    onItemClick: (IconGridUiData) -> Unit,
) {
    // An empty list draws nothing at all, not even the divider or the padding.
    if (widgetData.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = PincodeBusinessThemeV2.spacing.baseSpace)
                .padding(bottom = PincodeBusinessThemeV2.spacing.baseSpace)
        ) {
            Divider(
                modifier = Modifier.padding(
                    bottom = PincodeBusinessThemeV2.spacing.baseSpace
                ),
                color = PincodeBusinessThemeV2.colors.divider,
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
            )
            // The title row appears only when titleDetails is non-null. The subtitle, button label
            // and button click from viewParams are passed through unchanged.
            viewParams.titleDetails?.let {
                WidgetTitle(
                    modifier = Modifier.fillMaxWidth()
                        .padding(bottom = PincodeBusinessThemeV2.spacing.baseSpace),
                    title = it,
                    subtitle = viewParams.subTitleDetails,
                    label = viewParams.buttonText,
                    onClick = viewParams.onButtonClick,
                )
            }
            IconsAdaptiveGrid(
                modifier = Modifier.fillMaxWidth(),
                items = widgetData,
                onItemClick = onItemClick
            )
        }
    }
}

@Composable
fun IconsAdaptiveGrid(
    modifier: Modifier,
    items: List<IconGridUiData>,
    onItemClick: (IconGridUiData) -> Unit,
) {
    // Both branches get the same modifier, items and callback, so only the arrangement of the
    // tiles depends on the chosen view.
    AdaptiveViewWrapper(
        compactView = {
            IconsAdaptiveGridForCompactView(
                modifier = modifier,
                items = items,
                onItemClick = onItemClick
            )
        },
        expandedView = {
            IconsAdaptiveGridForExpandedView(
                modifier = modifier,
                items = items,
                onItemClick = onItemClick
            )
        }
    )
}

@Composable
fun IconsAdaptiveGridForCompactView(
    modifier: Modifier,
    items: List<IconGridUiData>,
    onItemClick: (IconGridUiData) -> Unit,
) {
    // Fixed at four tiles per row. For example, ten items chunk into rows of 4, 4 and 2. The last
    // row is simply shorter, because Row has no arrangement here and packs its tiles from the
    // start.
    val columns = 4
    val rows = items.chunked(columns)
    BoxWithConstraints(modifier = modifier) {
        Column {
            rows.forEach { row ->
                Row {
                    // Compact tiles use largeSpace as their size and sit directly next to each
                    // other, with no gap between tiles or rows.
                    row.forEach { item ->
                        IconGridItem(
                            data = item,
                            size = PincodeBusinessThemeV2.spacing.largeSpace,
                            onItemClick = onItemClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun IconsAdaptiveGridForExpandedView(
    modifier: Modifier,
    items: List<IconGridUiData>,
    onItemClick: (IconGridUiData) -> Unit,
) {
    // FlowRow moves tiles to a new line when the width runs out. Tiles are spaced by
    // spacing.medium across a line and by baseSpace between lines.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.baseSpace)
    ) {
        // Expanded tiles use baseSpace as their size, unlike the largeSpace used in the compact
        // view.
        items.forEach { item ->
            IconGridItem(
                data = item,
                size = PincodeBusinessThemeV2.spacing.baseSpace,
                onItemClick = onItemClick
            )
        }
    }
}
