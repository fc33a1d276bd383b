/*
 * Draws one tappable catalog item row: a leading image, then a text column with an optional
 * uppercase brand, the name and an optional measurement, then a trailing selection icon. The
 * single `isSelected` flag, taken from `selectionState`, picks the border colour, background,
 * icon, icon tint and accessibility label together. A tap only hands `catalogItemRenderData` to
 * `onItemSelected`. The card keeps no selection state of its own, so its look changes only when
 * the caller passes a new `selectionState`.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogSellItemOnlineSelectionState
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.CatalogSheetColors
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardImageView
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

import org.jetbrains.compose.resources.painterResource

@Composable
fun CatalogSellItemOnlineProductCard(
    catalogItemRenderData: CatalogItemRenderData,
    selectionState: CatalogSellItemOnlineSelectionState,
    onItemSelected: (CatalogItemRenderData) -> Unit
) {
    // Remembered so it survives recomposition. The source goes to clickable.
    val interactionSource = remember { MutableInteractionSource() }

    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val typography = PincodeBusinessThemeV2.typography
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius

    // Only `SELECTED` counts as selected. Every other value of the selection state renders the
    // unselected look.
    val isSelected = selectionState == CatalogSellItemOnlineSelectionState.SELECTED
    val borderWidth = spacing.borderWidth
    val borderColor = if (isSelected) {
        colors.selectionOutterColor
    } else {
        colors.border
    }
    // The border uses the medium corner radius, while the background below is shaped with the
    // small radius. The two shapes are set on their own.
    val borderShape = RoundedCornerShape(cornerRadius.medium)
    val backgroundColor = if (isSelected) {
        colors.selectedBackground
    } else {
        colors.background
    }
    val iconTint = if (isSelected) {
        CatalogSheetColors.sheetContentColor()
    } else {
        colors.iconSecondary
    }

    // Modifiers apply from the outside in. Because padding comes first, the border, background and
    // click area all sit inside the horizontal and vertical padding, and taps on that outer margin
    // do nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth(
                1f
            )
            .padding(horizontal = spacing.large, vertical = spacing.medium)
            .border(borderWidth, borderColor, borderShape)
            .background(backgroundColor, RoundedCornerShape(cornerRadius.small))
            .clickable(interactionSource, null) {
                // A null indication is passed to `clickable`, so there is no ripple. The only
                // visible feedback is the caller switching `selectionState`.
                onItemSelected.invoke(
                    catalogItemRenderData
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.padding(cornerRadius.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows the first image, or null when `images` is null or empty. `isSelected` is fixed
            // to false, so the image does not change with selection.
            ListingProductCardImageView(
                imageUrl = catalogItemRenderData.images?.firstOrNull(),
                size = spacing.extraLarge,
                isSelected = false,
            )
        }
        // `weight(1f)` gives the text column all the width left between the image and the icon.
        // Long text therefore wraps inside the column instead of pushing the icon out of the row.
        Column(
            modifier = Modifier.weight(1f).padding(vertical = cornerRadius.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The brand line and its spacer appear only when `brandName` is non-null. For example,
            // "soap" is shown as "SOAP".
            catalogItemRenderData.brandName?.let {
                PBText.themedText(
                    text = it.uppercase(),
                    style = typography.caption,
                    maxLines = 1,
                    textColor = colors.textSecondary
                )
                Spacer(Modifier.height(spacing.small))
            }

            // The name is capped at two lines and cut off with `Clip`, so there is no ellipsis.
            PBText.themedText(
                text = catalogItemRenderData.name,
                style = typography.body,
                textColor = colors.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Clip,
            )

            catalogItemRenderData.displayMeasurement?.let {
                // The spacer sits inside the `let`, so no gap is left below the name when there is
                // no measurement.
                Spacer(Modifier.height(spacing.small))
                PBText.themedText(
                    text = it,
                    style = typography.body,
                    textColor = colors.textPrimary
                )
            }
        }

        val iconId = if (isSelected) {
            e0.q()
        } else {
            e0.s()
        }

        // The accessibility text follows the same `isSelected` flag as the icon, so screen readers
        // hear "checked" or "unchecked".
        val iconDescription = if (isSelected) {
            "checked"
        } else {
            "unchecked"
        }

        val painter = painterResource(iconId)

        PBIcon(
            painter = painter,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(cornerRadius.large),
            contentDescription = iconDescription,
            tint = iconTint,
            size = 20
        )
    }
}
