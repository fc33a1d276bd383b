/*
 * Holds two composable lambdas, kept as fixed values. Each draws the listing card's default image
 * without background. The image fills the available space and is inset on every side by the
 * theme's content padding.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardDefaultImageViewWithoutBackground
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

internal object CatalogImageCarouselLambdas {
    val carouselPaddedLambda: @Composable () -> Unit = {
        ListingProductCardDefaultImageViewWithoutBackground(
            modifier = Modifier.fillMaxSize().padding(
                all = PincodeBusinessThemeV2.spacing.contentPadding,
            )
        )
    }

    /**
     * Has the same body as carouselPaddedLambda and differs only by name, so a change to one is
     * not carried to the other.
     */
    val carouselSecondLambda: @Composable () -> Unit = {
        ListingProductCardDefaultImageViewWithoutBackground(
            modifier = Modifier.fillMaxSize().padding(
                all = PincodeBusinessThemeV2.spacing.contentPadding,
            )
        )
    }
}
