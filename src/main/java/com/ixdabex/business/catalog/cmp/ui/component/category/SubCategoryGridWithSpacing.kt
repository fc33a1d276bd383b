/*
 * Wraps SubCategoryGridForCompactView as a composable with no arguments. The modifier, the list
 * and the click callback are captured at construction, so the wrapper fits any @Composable () ->
 * Unit slot.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData

/** Content of SubCategoryAdaptiveGrid that shows the compact subcategory grid */
internal class SubCategoryGridWithSpacing(
    val modifier: Modifier,
    val subCategories: List<CatalogSubCategoryViewData>,
    val onSubCategoryClick: (CatalogSubCategoryViewData) -> Unit,
) : @Composable () -> Unit {
    
    /**
     * Each call forwards the three stored values unchanged to the compact grid.
     */
    @Composable
    override fun invoke() {
        SubCategoryGridForCompactView(
            modifier = modifier,
            subCategoryViewDataItems = subCategories,
            onSubCategoryClick = onSubCategoryClick,
        )
    }
}
