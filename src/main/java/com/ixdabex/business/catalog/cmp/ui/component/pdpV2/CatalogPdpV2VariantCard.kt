/*
 * Renders a product's variant choices as one titled, horizontally scrolling row of pills per
 * variant type, and reports a tapped value through onVariantUpdated without tracking selection
 * itself. CatalogPdpV2VariantCard walks variantsDisplayData.variants and hands each value to
 * VariantPillView along with the type's index and the value's position. Those two indexes decide
 * spacing, top padding and whether a tag badge can show. Selection, enabled state and tags are all
 * read from the display data, so the pills only change when the caller supplies new data. Each
 * pill measures its own width and feeds it to a label block that is drawn behind disabled values.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantTypeDisplayData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantValueDisplayData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantValueDisplayDataTag
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantsDisplayData
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import androidx.compose.material3.ScrollableTabRow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The given modifier is applied only to the outer column; every inner layout starts from a fresh
 * Modifier.
 */
@Composable
fun CatalogPdpV2VariantCard(
    modifier: Modifier,
    variantsDisplayData: VariantsDisplayData,
    onVariantUpdated: (data: VariantValueDisplayData) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.gap),
        horizontalAlignment = Alignment.Start,
    ) {
        // index is the variant type's position and reaches each pill as variantTypeIndex. The
        // first type (index 0) gets its own top padding and is the only one whose pills can show
        // tag badges.
        variantsDisplayData.variants.forEachIndexed { index, variantType ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small),
                horizontalAlignment = Alignment.Start,
            ) {
                PBText.themedText(
                    text = variantType.title,
                    style = PincodeBusinessThemeV2.typography.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = PincodeBusinessThemeV2.colors.textPrimary
                )

                // Arguments are positional in Material3 order: selected tab index, modifier,
                // container colour, content colour, edge padding, indicator and divider. The empty
                // indicator and divider lambdas draw neither, so selection shows only through each
                // pill's own colours. The 0.dp edge padding leaves all outer spacing to
                // VariantPillView.
                ScrollableTabRow(
                    variantType.selectedIndex,
                    Modifier.fillMaxWidth(),
                    PincodeBusinessThemeV2.colors.surface,
                    Color.Transparent,
                    0.dp,
                    {},
                    {},
                ) {
                    // valueIndex is the value's position within this type and drives the start and
                    // end spacing inside VariantPillView.
                    variantType.variantTypes.forEachIndexed { valueIndex, variantValue ->
                        VariantPillView(
                            index,
                            valueIndex,
                            variantType,
                            variantValue
                        ) {
                            // The clicked value is passed up as is, including disabled or already
                            // selected values; nothing here changes selection.
                            onVariantUpdated(variantValue)
                        }
                    }
                }


                // The note row appears only under the type whose id equals anchorAttributeId, so
                // it is skipped when no type matches.
                if (variantType.id == variantsDisplayData.anchorAttributeId) {
                    Row(
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PBIcon(
                            painter = painterResource(com.google.android.gms.measurement.internal.e0.o()),
                            tint = PincodeBusinessThemeV2.colors.textSecondary
                        )
                        // weight(1f) gives the text whatever width the icon leaves, so a long note
                        // wraps instead of running past the row.
                        PBText.themedText(
                            text = stringResource(CatalogLazyRegistry.lazyAnnouncementsConfigB1.value),
                            modifier = Modifier.weight(1f),
                            style = PincodeBusinessThemeV2.typography.body,
                            color = PincodeBusinessThemeV2.colors.textSecondary
                        )
                    }

                }
            }

        }
    }
}

@Composable
fun VariantPillView(
    variantTypeIndex: Int,
    index: Int,
    variantType: VariantTypeDisplayData,
    variantValueDisplayData: VariantValueDisplayData,
    onClick: () -> Unit
) {
    // Converts the minimum pill width to pixels with the current density. It seeds pillWidthPx so
    // the label block has a width before the pill has been measured.
    val minPillWidthPx = with(LocalDensity.current) {
        PincodeBusinessThemeV2.spacing.xxmLarge.toPx()
    }

    // Measured width of the pill, so the header above it can match it
    val pillWidthPx = remember { mutableStateOf(minPillWidthPx) }

    // With three values, the first pill gets no start padding and the other two get gap.
    val startSpacing = if (index == 0) 0.dp else PincodeBusinessThemeV2.spacing.gap

    val variantTypes: List<VariantValueDisplayData> = variantType.variantTypes
    // Only the last pill gets end padding, so with three values only index 2 gets gap at its end.
    // With a single value, index 0 is also the last, so it gets 0.dp at the start and gap at the
    // end.
    val endSpacing = if (index == variantTypes.size - 1) PincodeBusinessThemeV2.spacing.gap else 0.dp

    Box(
        modifier = Modifier
            .padding(
            start = startSpacing,
            end = endSpacing,
        )
    ) {
        // The label block appears only for a disabled value in a type with more than one value, so
        // a lone disabled value never shows it. It is composed before the pill, so the pill draws
        // on top of it in the Box.
        if (!variantValueDisplayData.isEnabled && variantTypes.size > 1) {
            // The first type uses the larger top offset, matching its larger pill top padding
            // below.
            val headerTopPadding = if (variantTypeIndex == 0) {
                PincodeBusinessThemeV2.spacing.extraLarge
            } else {
                PincodeBusinessThemeV2.spacing.large
            }
            // The width follows pillWidthPx converted back to dp. On first composition it is the
            // minimum width; once onSizeChanged reports the real size, the state change recomposes
            // the block at the pill's width. Only the bottom corners are rounded.
            Column(
                modifier = Modifier
                    .padding(top = headerTopPadding)
                    .width(with(LocalDensity.current) { pillWidthPx.value.toDp() })
                    .clip(
                        RoundedCornerShape(
                            bottomEnd = PincodeBusinessThemeV2.spacing.small,
                            bottomStart = PincodeBusinessThemeV2.spacing.small
                        )
                    )
                    .background(PincodeBusinessThemeV2.colors.outline)
                    .padding(
                        top = PincodeBusinessThemeV2.spacing.medium,
                        bottom = PincodeBusinessThemeV2.spacing.small
                    )
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is centred across the full block width and capped at two lines.
                    PBText.themedText(
                        text = stringResource(CatalogLazyRegistry.lazyAnnouncementsConfigC2.value),
                        style = PincodeBusinessThemeV2.typography.caption,
                        maxLines = 2,
                        color = PincodeBusinessThemeV2.colors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // widthIn keeps short names at least xxmLarge wide, the same value that seeds pillWidthPx.
        // onSizeChanged sits after the top padding, and every size change writes the pill's pixel
        // width into the shared state.
        Box(
            modifier = Modifier
                .widthIn(min = PincodeBusinessThemeV2.spacing.xxmLarge)
                .padding(
                    top = if (variantTypeIndex == 0) {
                        PincodeBusinessThemeV2.spacing.small
                    } else {
                        PincodeBusinessThemeV2.spacing.extraSmall
                    }
                )
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                .background(
                    if (variantValueDisplayData.isSelected) {
                        // A selected pill takes surfacePrimary when enabled and surfaceSecondary
                        // when disabled. An unselected pill uses surface whatever its enabled
                        // state.
                        if (variantValueDisplayData.isEnabled) {
                            PincodeBusinessThemeV2.colors.surfacePrimary
                        } else {
                            PincodeBusinessThemeV2.colors.surfaceSecondary
                        }
                    } else {
                        PincodeBusinessThemeV2.colors.surface
                    }
                )
                .onSizeChanged { pillWidthPx.value = it.width.toFloat() }
                .border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = if (variantValueDisplayData.isSelected) {
                        PincodeBusinessThemeV2.colors.focusedBorder
                    } else {
                        PincodeBusinessThemeV2.colors.outline
                    },
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                )
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // Selected names use the semibold style. Names stay on one line and are ellipsized if
            // the width runs out.
            PBText.themedText(
                text = variantValueDisplayData.displayName,
                modifier = Modifier.padding(
                    horizontal = PincodeBusinessThemeV2.spacing.gap,
                    vertical = PincodeBusinessThemeV2.spacing.small
                ),
                style = if (variantValueDisplayData.isSelected) {
                    PincodeBusinessThemeV2.typography.body14SemiBold
                } else {
                    PincodeBusinessThemeV2.typography.body
                },
                color = PincodeBusinessThemeV2.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The tag is copied to a local so the null check smart-casts it for the when below.
        val tag = variantValueDisplayData.tag
        // Badges show only in the first variant type's row. They are aligned to the Box's top end,
        // over the pill's corner.
        if (tag != null && variantTypeIndex == 0) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                when (tag) {
                    // ADD is a filled primary circle with a primaryContent icon; EDIT is a surface
                    // circle outlined in textPrimary. Both use size 16 with extraSmall padding
                    // inside the circle.
                    VariantValueDisplayDataTag.ADD -> PBIcon(
                        painter = painterResource(ServiceRegistry.addIcon.value),
                        size = 16,
                        tint = PincodeBusinessThemeV2.colors.primaryContent,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(PincodeBusinessThemeV2.colors.primary)
                            .border(
                                PincodeBusinessThemeV2.spacing.borderWidth,
                                PincodeBusinessThemeV2.colors.primary,
                                CircleShape
                            )
                            .padding(PincodeBusinessThemeV2.spacing.extraSmall),
                    )

                    VariantValueDisplayDataTag.EDIT -> PBIcon(
                        painter = painterResource(ServiceRegistry.editIcon.value),
                        size = 16,
                        tint = PincodeBusinessThemeV2.colors.textPrimary,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(PincodeBusinessThemeV2.colors.surface)
                            .border(
                                PincodeBusinessThemeV2.spacing.borderWidth,
                                PincodeBusinessThemeV2.colors.textPrimary,
                                CircleShape
                            )
                            .padding(PincodeBusinessThemeV2.spacing.extraSmall),
                    )
                }
            }
        }
    }

}
