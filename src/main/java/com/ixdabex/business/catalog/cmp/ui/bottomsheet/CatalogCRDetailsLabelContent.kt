/*
 * Exposes one prebuilt composable lambda through a static field, so every caller reuses the same
 * instance instead of creating a new lambda.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardDefaultImageView
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

// Default product image sized with the theme's medium spacing.
object CatalogCRDetailsLabelContent {
    /**
     * Modifier.size with a single value sets width and height alike, so the image is drawn as a
     * square.
     */
    @JvmField
    val instance: @Composable () -> Unit = { ListingProductCardDefaultImageView(modifier = Modifier.size(PincodeBusinessThemeV2.spacing.medium)) }
}
