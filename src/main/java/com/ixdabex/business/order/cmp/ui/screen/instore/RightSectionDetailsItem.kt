/*
 * Provides lazy-list item content that renders InStoreOrderDetailsView for one order number and
 * passes the onAction callback through unchanged.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderDetailsView

class RightSectionDetailsItem(
    private val orderNumber: String,
    private val onAction: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The function type forces a LazyItemScope parameter that the body ignores, which this
     * suppression covers.
     */
    @Suppress("Unused")
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The first argument is always the plain Modifier here.
        InStoreOrderDetailsView(Modifier, orderNumber, onAction)
    }
}
