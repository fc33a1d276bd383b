/*
 * Wraps SubCategoryGridForExpandedView as a composable with no arguments. The modifier, the list
 * and the click callback are captured at construction, so the wrapper fits any @Composable () ->
 * Unit slot, in the same way as the compact wrapper.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData

/** Content of SubCategoryAdaptiveGrid that shows the expanded subcategory grid */
internal class SubCategoryGridWithSpacingAlt(
    val modifier: Modifier,
    val subCategories: List<CatalogSubCategoryViewData>,
    val onSubCategoryClick: (CatalogSubCategoryViewData) -> Unit,
) : @Composable () -> Unit {
    
    /**
     * Each call forwards the three stored values unchanged to the expanded grid.
     */
    @Composable
    override fun invoke() {
        SubCategoryGridForExpandedView(
            modifier = modifier,
            subCategoryViewDataItems = subCategories,
            onSubCategoryClick = onSubCategoryClick,
        )
    }
}
