/*
 * Holds a ready composable lambda that shows the vendor HSN loading shimmer.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable

object CatalogSellItemOnlineShimmer {

    val shimmerPlaceholderLambda: @Composable () -> Unit = {
        ShimmerPlaceholderContent()
    }
}
