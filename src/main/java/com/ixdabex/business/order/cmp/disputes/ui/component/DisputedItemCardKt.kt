/*
 * Builds a card for a disputed item and a preview image composable. The card wraps a theme shadow,
 * rounded clipping, a thin border and the card background around content that receives the display
 * data and both callbacks.
 */
@file:JvmName("DisputedItemCardKt")
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ixdabex.business.designsystem.component.shadow.shadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.disputes.model.display.DisputedItemDisplayData
import org.jetbrains.compose.resources.painterResource

@Composable
fun DisputedItemCard(
    modifier: Modifier,
    displayData: DisputedItemDisplayData,
    onImageClick: (Int, List<String>) -> Unit,
    onDisputeIdCopied: (String) -> Unit
) {
    val colors = PincodeBusinessThemeV2.colors
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius.medium
    val spacing = PincodeBusinessThemeV2.spacing
    // Shadow comes before clip so it is drawn outside the rounded shape, while border and
    // background follow clip and stay inside it. Callbacks go in by position, with the copy
    // callback ahead of the image callback.
    com.ixdabex.business.designsystem.atom.card.PBCard(
        modifier = modifier
            .shadow(
                color = colors.shadowColor,
                cornerRadius = cornerRadius
            )
            .clip(shape = RoundedCornerShape(cornerRadius))
            .border(
                width = spacing.xxxSmall,
                color = colors.borderColor,
                shape = RoundedCornerShape(cornerRadius)
            )
            .background(colors.cardBackground),
        padding = spacing.xxSmall,
        content = {
            DisputedItemCardContent(
                displayData,
                onDisputeIdCopied,
                onImageClick
            )
        },
    )
}

/**
 * Shows one fixed drawable resource, with its size and padding coming only from the modifier the
 * caller supplies.
 */
@Composable
fun ItemImagePreview(modifier: Modifier) {
    Image(
        painter = painterResource(com.google.android.gms.measurement.internal.e0.w()),
        contentDescription = "item image",
        modifier = modifier
    )
}
