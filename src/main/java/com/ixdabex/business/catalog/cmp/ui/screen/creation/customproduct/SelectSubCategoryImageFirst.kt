/*
 * Shows the subcategory image preview at the given size in dp, so 48f becomes 48.dp.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.ui.component.category.SubCategoryImagePreview

@Composable
internal fun SelectSubCategoryImageFirst(size: Float) {
    SubCategoryImagePreview(size.dp)
}
