/*
 * Renders one row of a return-items list with an optional selection icon, a product image, the
 * name and measurement, then right-aligned MRP, selling price and quantity columns. The row state
 * decides the border colour, the background colour and whether the icon appears. ItemDetail lays
 * out each title and value pair. The whole row is clickable in every state, including
 * INFORMATION_ONLY, so callers must ignore clicks they do not want.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat.formatRupees
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnItemUIState
import com.ixdabex.business.order.cmp.model.ui.instore.ReturnItemDisplayData
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun InStoreReturnItemUI(
    data: ReturnItemDisplayData,
    onClick: () -> Unit = {},
    state: InStoreReturnItemUIState
) {
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val typography = PincodeBusinessThemeV2.typography

    val shape = RoundedCornerShape(spacing.itemSpacing)

    // Only SELECTED gets the primary border. UNSELECTED and INFORMATION_ONLY both use the surface
    // colour, so an UNSELECTED row's border matches its own surface background.
    val borderColor = when (state) {
        InStoreReturnItemUIState.SELECTED -> colors.primary
        else -> colors.surface
    }

    // This when lists the three states with no else branch, so as an expression it only compiles
    // while these are all the cases.
    val bgColor = when (state) {
        InStoreReturnItemUIState.SELECTED -> colors.selectedBackground
        InStoreReturnItemUIState.UNSELECTED -> colors.surface
        InStoreReturnItemUIState.INFORMATION_ONLY -> colors.backgroundSecondary
    }
    val contentPadding = spacing.contentPadding
    // Modifier order matters here. The first bottom padding lies outside the clip, border and
    // click area and acts as the gap between rows. Clipping before clickable keeps the ripple
    // inside the rounded shape, and the last padding insets the content inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = contentPadding)
            .clip(shape)
            .border(spacing.borderWidth, borderColor, shape)
            .background(color = bgColor, shape = shape)
            .clickable { onClick() }
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(contentPadding),
        verticalAlignment = Alignment.Top,
    ) {
        // INFORMATION_ONLY rows show no icon, so the weighted children share the whole row width.
        if (state != InStoreReturnItemUIState.INFORMATION_ONLY) {
            val selected = state == InStoreReturnItemUIState.SELECTED
            PBIcon(
                painter = painterResource(
                    if (selected) {
                        e0.q()
                    } else {
                        e0.s()
                    },
                ),
                modifier = Modifier
                    .align(alignment = Alignment.Top),
                contentDescription = if (selected) {
                    "checked"
                } else {
                    "unchecked"
                },
                tint = if (selected) {
                    // Selected rows tint the icon with the primary colour, matching their border,
                    // and other rows use the primary text colour.
                    colors.primary
                } else {
                    colors.primaryTextColor
                },
                size = 20,
            )
        }

        // The weights add up to one: 0.176 + 0.377 + 3 × 0.149 = 1.0. After the icon and the
        // spacedBy gaps, the image gets 17.6% of the remaining width, the name column gets 37.7%
        // and each detail column gets 14.9%. A gray box fills the image slot while it loads and
        // when loading fails.
        RemoteImage(
            url = data.imageLink,
            width = spacing.xxLarge,
            height = spacing.xxLarge,
            modifier = Modifier.weight(0.176f),
            error = { Box(Modifier.fillMaxSize().background(Color.Gray)) },
            loading = { Box(Modifier.fillMaxSize().background(Color.Gray)) },
        )
        Column(
            modifier = Modifier
                .weight(0.377f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            themedText(
                text = data.name,
                style = typography.bodyStrong,
            )

            // The xSmall spacer separates the bold name from the caption-styled measurement
            // beneath it.
            Spacer(modifier = Modifier.height(spacing.xSmall))
            themedText(
                text = data.measurement,
                style = typography.caption,
            )
        }
        // The column titles are string resources read from LazyServiceRegistry. Both prices are
        // formatted with formatRupees, while the quantity is shown unformatted through toString.
        ItemDetail(
            modifier = Modifier.weight(0.149f),
            title = stringResource(
                resource = LazyServiceRegistry.mrpLabel.value,
            ),
            value = formatRupees(data.mrp),
        )
        ItemDetail(
            modifier = Modifier.weight(0.149f),
            title = stringResource(
                resource = LazyServiceRegistry.sellingPriceLabel.value,
            ),
            value = formatRupees(data.sellingPrice),
        )
        ItemDetail(
            modifier = Modifier.weight(0.149f),
            title = stringResource(
                resource = LazyServiceRegistry.quantityLabel.value,
            ),
            value = data.quantity.toString(),
        )
    }
}

/**
 * Stacks the title over the value, right-aligned and separated by itemSpacing. The caller's
 * modifier carries the weight that sets this column's share of the row.
 */
@Composable
fun ItemDetail(
    title: String,
    value: String,
    modifier: Modifier,
) {
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val typography = PincodeBusinessThemeV2.typography
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {
        themedText(text = title, style = typography.labelStyle, color = colors.primaryTextColor)
        Spacer(modifier = Modifier.height(spacing.itemSpacing))
        themedText(text = value, style = typography.valueStyle)
    }
}
