/*
 * Holds one static composable lambda that draws exactly what CatalogCRDetailsLabelContent draws,
 * under a different name.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardDefaultImageView
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

// Default product image sized with the theme's medium spacing.
object CatalogCRDetailsSpacerContent {
    /**
     * A single size value makes the default image square, with each side equal to the theme's
     * medium spacing.
     */
    @JvmField
    val instance: @Composable () -> Unit = { ListingProductCardDefaultImageView(modifier = Modifier.size(PincodeBusinessThemeV2.spacing.medium)) }
}
