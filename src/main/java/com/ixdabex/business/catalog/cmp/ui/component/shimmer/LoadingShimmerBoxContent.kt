/*
 * Shows a loading list of five placeholder catalog cards whose inner sizes are derived from the
 * width of the surrounding BoxWithConstraints. itemWidth is the available width minus the card's
 * horizontal padding on both sides. That width is split 30/70 between the image and the text area,
 * with the medium spacing taken out of the image share. Each card hands these values to
 * CatalogItemShimmerCardContent.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Five placeholder catalog item cards, sized from the available width.
 */
internal val LoadingShimmerBoxContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    val itemWidth = maxWidth - PincodeBusinessThemeV2.spacing.horizontal * 2
    val imageWidth = itemWidth * 0.3f - PincodeBusinessThemeV2.spacing.medium
    val contentWidth = itemWidth * 0.7f
    Column(modifier = Modifier.fillMaxWidth()) {
        // The card count is fixed at 5 and does not depend on the available height.
        repeat(5) {
            // The horizontal padding here equals the amount subtracted twice in itemWidth, so the
            // widths computed above match the card's width.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = PincodeBusinessThemeV2.spacing.horizontal,
                        vertical = PincodeBusinessThemeV2.spacing.medium,
                    ),
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                colors = CardDefaults.cardColors(containerColor = PincodeBusinessThemeV2.colors.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = PincodeBusinessThemeV2.spacing.smaller),
            ) {
                // For example, with a 360 dp maxWidth, 16 dp horizontal spacing and 8 dp medium
                // spacing, itemWidth is 328, leadingWidth is 90.4 and trailingWidth is 229.6.
                CatalogItemShimmerCardContent(
                    contentWidth = itemWidth,
                    leadingWidth = imageWidth,
                    trailingWidth = contentWidth,
                )
            }
        }
    }
}
