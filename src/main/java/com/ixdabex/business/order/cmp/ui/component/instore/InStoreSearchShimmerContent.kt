/*
 * Renders the loading shimmer for one in-store search item, shared through
 * ComposableSingletonsInStoreSearchItem.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.Composable
import com.ixdabex.business.order.cmp.ui.shimmer.InStoreSearchItemShimmer

internal object InStoreSearchShimmerContent : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        InStoreSearchItemShimmer()
    }
}
