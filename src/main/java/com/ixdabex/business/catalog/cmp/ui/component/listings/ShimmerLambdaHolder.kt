/*
 * Holds one shared composable lambda that draws the catalog items loading shimmer.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.CatalogItemsLoadingShimmer

object ShimmerLambdaHolder {
    val shimmerLambda: @Composable () -> Unit = { CatalogItemsLoadingShimmer() }
}
