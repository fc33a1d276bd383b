/*
 * Draws the subcategory image preview with size taken as dp, so 64f is shown at 64.dp.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.ui.component.category.SubCategoryImagePreview

@Composable
internal fun SelectSubCategoryImageThird(size: Float) {
    SubCategoryImagePreview(size.dp)
}
