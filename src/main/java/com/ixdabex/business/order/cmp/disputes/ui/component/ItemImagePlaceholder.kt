/*
 * Holds the item-image placeholder, a composable lambda drawing the same preview image as the
 * fallback.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Sized spacing.huge square and inset by smPlus per side, so the image spans huge minus twice
 * smPlus.
 */
internal val itemImagePlaceholder: @Composable () -> Unit = {
    ItemImagePreview(
        Modifier
            .size(PincodeBusinessThemeV2.spacing.huge)
            .padding(PincodeBusinessThemeV2.spacing.smPlus)
    )
}
