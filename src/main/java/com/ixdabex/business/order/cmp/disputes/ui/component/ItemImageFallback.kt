/*
 * Holds the item-image fallback, a composable lambda that draws the shared preview image.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * The box is spacing.huge square, and smPlus padding on each side leaves huge minus twice smPlus
 * for the image.
 */
internal val itemImageFallback: @Composable () -> Unit = {
    ItemImagePreview(
        Modifier
            .size(PincodeBusinessThemeV2.spacing.huge)
            .padding(PincodeBusinessThemeV2.spacing.smPlus)
    )
}
