package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable

/**
 * Placeholder for the vendor and HSN search results: the five shimmer cards of
 * [LoadingShimmerBoxContent], sized from the available width.
 */
@Composable
fun CatalogSearchVendorHsnLoadingShimmer() {
    BoxWithConstraints(content = LoadingShimmerBoxContent)
}
