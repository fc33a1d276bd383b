package com.ixdabex.business.catalog.cmp.ui.component.category

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

/**
 * Nested content of a SubCategory item, forwarding [spacing]
 */
internal class SubCategorySpacer(val spacing: Float) : @Composable () -> Unit {
    
    /**
     * Forwards spacing unchanged; this class adds no layout or state of its own.
     */
    @Composable
    override fun invoke() {
        SubCategoryImagePreview(
            width = spacing.dp,
        )
    }
}
