/*
 * Renders one dispute summary as a tappable card or as a table-style row, with status colours
 * chosen from the dispute state. DisputeGist passes the same modifier, data and click callback to
 * AdaptiveViewWrapper as two builders, one for the compact card and one for the expanded row. Both
 * builders use the same state-to-colour mapping, the same five-character id shortening and the
 * same optional raised-on text. Each builder keeps its own remembered interaction source, so hover
 * state switches the background between two theme colours.
 */
@file:JvmName("DisputeGistKt")
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.dropShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.dividerPadding
import com.ixdabex.business.designsystem.theme.dividerThickness
import com.ixdabex.business.designsystem.theme.rowHorizontalPadding
import com.ixdabex.business.designsystem.theme.rowVerticalPadding
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Entry point for one dispute item. It adds no layout of its own and delegates everything to the
 * compact or expanded builder.
 */
@Composable
fun DisputeGist(
    modifier: Modifier = Modifier,
    data: DisputeSummaryDisplayData,
    onClick: () -> Unit
) {
    // Both lambdas receive identical arguments, so whichever view the wrapper shows renders the
    // same data and reports taps through the same callback.
    AdaptiveViewWrapper(
        compactView = {
            CompactDisputeGist(
                modifier = modifier,
                data = data,
                onClick = onClick
            )
        },
        expandedView = {
            ExpandedDisputeGist(
                modifier = modifier,
                data = data,
                onClick = onClick
            )
        },
    )
}

/**
 * Card layout with two parts. A header holds the id, the issue type and an icon, and a footer
 * holds the raised-on time and the status tag. The two parts are separated by a full-width
 * divider.
 */
@Composable
fun CompactDisputeGist(
    modifier: Modifier,
    data: DisputeSummaryDisplayData,
    onClick: () -> Unit
) {
    val colors = PincodeBusinessThemeV2.colors
    val containerShape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
    val interactionSource = remember { MutableInteractionSource() }
    // The interaction source is remembered so hover state survives recomposition. It only updates
    // because the same source is passed to hoverable below.
    val isHovered by interactionSource.collectIsHoveredAsState()

    // NEED_ACTION and INPUT_NEEDED share one colour, and every other state that is not IN_REVIEW
    // falls back to color03. These colours are recomputed on every recomposition because they are
    // not wrapped in remember.
    val borderColor = when (data.state) {
        DisputeState.NEED_ACTION, DisputeState.INPUT_NEEDED -> colors.color19
        DisputeState.IN_REVIEW -> colors.color15
        else -> colors.color03
    }

    val containerColor = if (isHovered) {
        colors.color02
    } else {
        colors.color01
    }

    // Tag text colours follow the same three-way state split as the border and tag background.
    val tagTextColor = when (data.state) {
        DisputeState.NEED_ACTION, DisputeState.INPUT_NEEDED -> colors.color31
        DisputeState.IN_REVIEW -> colors.color29
        else -> colors.color24
    }

    val tagColor = when (data.state) {
        DisputeState.NEED_ACTION, DisputeState.INPUT_NEEDED -> colors.color19
        DisputeState.IN_REVIEW -> colors.color15
        else -> colors.color03
    }
    // The id is shortened only when it has more than five characters, and only then gets a "#"
    // prefix. For example, "ABCDEFG" becomes "#ABCDE", while "ABC" stays "ABC" with no "#".
    val displayId = if (data.id.length > 5) "#" + data.id.take(5) else data.id

    // Modifier order matters here. The shadow is drawn outside the border. Clipping comes before
    // the background and click handling, so the hover colour and the click ripple stay inside the
    // rounded shape.
    Row(
        modifier = modifier
            .dropShadow(colors.shadowColor, PincodeBusinessThemeV2.cornerRadius.shadow, 0.dp)
            .border(PincodeBusinessThemeV2.spacing.border, borderColor, containerShape)
            .clip(containerShape)
            .background(color = containerColor, shape = containerShape)
            .clickable { onClick() }
            .hoverable(interactionSource)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = PincodeBusinessThemeV2.spacing.cardPadding,
                        top = PincodeBusinessThemeV2.spacing.cardPadding,
                        end = PincodeBusinessThemeV2.spacing.cardPadding
                    )
            ) {
                // The weight lets the text column take all width left over after the fixed 32-size
                // icon, which pushes the icon to the end.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    PBText(
                        text = displayId,
                        style = PincodeBusinessThemeV2.typography.title,
                        color = colors.textColor
                    )
                    // The issue type is passed as a format argument into a string resource looked
                    // up lazily through LazyServiceRegistry.
                    PBText(
                        text = stringResource(
                            resource = LazyServiceRegistry.disputeDetailsIssueTypeItem.value,
                            data.issueType
                        ),
                        style = PincodeBusinessThemeV2.typography.subtitle,
                        color = colors.textColor
                    )
                }

                // The icon is drawn rotated by 90 degrees and tinted with the text colour.
                PBIcon(
                    painter = painterResource(e0.m()),
                    modifier = Modifier.rotate(90f),
                    tint = colors.textColor,
                    size = 32
                )
            }

            // Divider between the header and the status row
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dividerPadding)
                    .height(dividerThickness)
                    .background(colors.dividerColor)
            )

            // With SpaceBetween, the time sits at the start and the tag at the end. When the time
            // is absent, the tag is the only child and is placed at the start.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = PincodeBusinessThemeV2.spacing.cardPadding,
                        end = PincodeBusinessThemeV2.spacing.cardPadding,
                        bottom = PincodeBusinessThemeV2.spacing.cardPadding
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Null, empty and whitespace-only times are all skipped, so no empty caption takes
                // up space.
                data.raisedOnTime?.takeIf { it.isNotBlank() }?.let {
                    PBText(
                        text = it,
                        style = PincodeBusinessThemeV2.typography.caption,
                        modifier = Modifier.weight(1f),
                        color = colors.color24
                    )
                }
                DisputeStatusTag(
                    state = data.state,
                    style = PincodeBusinessThemeV2.typography.tag,
                    backgroundColor = tagColor,
                    contentColor = tagTextColor,
                    onClick = { })
            }
        }
    }
}

/**
 * Table-style row where fixed weights line up the columns across rows: id 1, issue 2, time 1, tag
 * 1 and icon 0.5.
 */
@Composable
fun ExpandedDisputeGist(
    modifier: Modifier,
    data: DisputeSummaryDisplayData,
    onClick: () -> Unit
) {
    val colors = PincodeBusinessThemeV2.colors
    val state = data.state

    // Unlike the compact card, these colours are remembered and recomputed only when the state or
    // the theme colours change.
    val accentColor = remember(state, colors) {
        when (state) {
            DisputeState.NEED_ACTION, DisputeState.INPUT_NEEDED -> colors.color19
            DisputeState.IN_REVIEW -> colors.color15
            else -> colors.color03
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()

    val tagTextColor = remember(state, colors) {
        when (state) {
            DisputeState.NEED_ACTION, DisputeState.INPUT_NEEDED -> colors.color31
            DisputeState.IN_REVIEW -> colors.color29
            else -> colors.color24
        }
    }

    val tagColor = remember(state, colors) {
        when (state) {
            DisputeState.NEED_ACTION, DisputeState.INPUT_NEEDED -> colors.color19
            DisputeState.IN_REVIEW -> colors.color15
            else -> colors.color03
        }
    }
    // Same id shortening as the compact card, so both layouts show the same label for one dispute.
    val displayId = if (data.id.length > 5) "#" + data.id.take(5) else data.id

    // Padding is applied before the background, so the hover colour and the accent strip fill only
    // the inset area, not the full row height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(PincodeBusinessThemeV2.spacing.rowHeight)
            .padding(
                horizontal = rowHorizontalPadding,
                vertical = rowVerticalPadding
            )
            .background(if (isHovered) colors.color02 else colors.color01)
            // Status colour strip along the start edge of the row
            .drawBehind {
                // Draws a 4 dp strip at the left of the background area, full height, in the
                // state's accent colour and behind the row content.
                drawRect(color = accentColor, size = Size(4.dp.toPx(), size.height))
            }
            .clickable { onClick() }
            .hoverable(interactionSource),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PincodeBusinessThemeV2.spacing.rowPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the raised-on time is absent, the weights sum to 4.5 instead of 5.5, so this id
            // column widens from 1/5.5 to 1/4.5 of the row.
            PBText(
                text = displayId,
                style = PincodeBusinessThemeV2.typography.title,
                modifier = Modifier.weight(1f),
                color = colors.textColor
            )
            // The issue text is built by joining three pieces with no spaces added: the raw issue
            // type, then a separator resource, then a suffix resource.
            PBText(
                text = data.issueType +
                    stringResource(LazyServiceRegistry.issueTypeSeparator.value) +
                    stringResource(LazyServiceRegistry.issueTypeSuffix.value),
                style = PincodeBusinessThemeV2.typography.subtitle,
                modifier = Modifier.weight(2f),
                color = colors.textColor
            )
            // Null or blank times drop this column entirely rather than leaving an empty slot,
            // which shifts the remaining columns.
            data.raisedOnTime?.takeIf { it.isNotBlank() }?.let {
                PBText(
                    text = it,
                    style = PincodeBusinessThemeV2.typography.caption,
                    modifier = Modifier.weight(1f),
                    color = colors.color24
                )
            }
            // The tag is wrapped in a weighted Box so it is centred within its column instead of
            // hugging its own width.
            Box(modifier = Modifier.weight(1f)) {
                DisputeStatusTag(
                    modifier = Modifier.align(Alignment.Center),
                    state = state,
                    style = PincodeBusinessThemeV2.typography.tag,
                    backgroundColor = tagColor,
                    contentColor = tagTextColor,
                    onClick = { })
            }
            // The half-weight Box right-aligns the rotated icon at the end of the row.
            Box(modifier = Modifier.weight(0.5f)) {
                PBIcon(
                    painter = painterResource(e0.m()),
                    modifier = Modifier
                        .rotate(90f)
                        .align(Alignment.CenterEnd),
                    tint = colors.textColor,
                    size = 32
                )
            }
        }
    }
}
