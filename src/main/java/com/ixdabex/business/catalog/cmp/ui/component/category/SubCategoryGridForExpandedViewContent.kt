/*
 * Emits one SubCategory per item inside a FlowRow, which wraps items onto new lines as space runs
 * out. Every item gets the same fixed width, taken from the theme's large spacing value.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/** FlowRow content for the expanded subcategory grid */
internal class SubCategoryGridForExpandedViewContent(
    val subCategories: List<CatalogSubCategoryViewData>,
    val onSubCategoryClick: (CatalogSubCategoryViewData) -> Unit,
) : @Composable (FlowRowScope) -> Unit {
    
    /**
     * Items are emitted in list order; an empty list emits nothing. The FlowRowScope parameter is
     * not read.
     */
    @Composable
    override fun invoke(scope: FlowRowScope) {
        subCategories.forEach { subCategory ->
            SubCategory(
                width = PincodeBusinessThemeV2.spacing.large,
                data = subCategory,
                onClick = onSubCategoryClick,
            )
        }
    }
}
