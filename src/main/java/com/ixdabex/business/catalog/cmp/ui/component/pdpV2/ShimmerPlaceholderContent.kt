/*
 * A placeholder that only hands off to the vendor HSN loading shimmer and adds no layout of its
 * own.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.CatalogSearchVendorHsnLoadingShimmer

@Composable
internal fun ShimmerPlaceholderContent() = CatalogSearchVendorHsnLoadingShimmer()
