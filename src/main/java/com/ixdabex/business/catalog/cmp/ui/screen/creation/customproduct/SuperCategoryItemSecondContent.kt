/*
 * Draws `SubCategoryImagePreview` at the stored size, turning the raw `Float` into a `Dp` with
 * `dp` on each composition.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.ui.component.category.SubCategoryImagePreview

class SuperCategoryItemSecondContent(@JvmField val size: Float) {
    @Composable
    operator fun invoke() {
        SubCategoryImagePreview(size.dp)
    }
}
