/*
 * Keeps one top-level composable lambda that renders the same change-request items loading shimmer
 * as a placeholder.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.CatalogCRItemsLoadingShimmer

val editHistoryShimmerLambda: @Composable () -> Unit = { CatalogCRItemsLoadingShimmer() }
