/*
 * Renders the body of one category card as a composable that takes a ColumnScope. It shows the
 * category header, then an adaptive grid of that category's subcategories. The caller's
 * two-argument click callback is reduced to a one-argument callback bound to this card's category,
 * so the grid only has to report which subcategory was tapped.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/** Content for the Category Tree CategoryCard */
internal class CategoryTreeCategoryCardContent(
    val category: CatalogCategoryViewData,
    val onSubCategoryClick: (CatalogCategoryViewData, CatalogSubCategoryViewData) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    
    /**
     * Because the class implements the function type, an instance can be passed directly as card
     * content, and Compose calls this method where that slot is filled.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Padding is applied in two steps: small spacing on the left and right, then medium
        // spacing on top only. The gap at the bottom comes from the grid's own vertical padding.
        Column(
            modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = PincodeBusinessThemeV2.spacing.small)
                .padding(top = PincodeBusinessThemeV2.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header comes first and spans the full width, since the Column stacks children
            // from the top.
            CategoryCardHeader(
                modifier = Modifier.fillMaxWidth(),
                data = category,
            )
            // The lambda is rebuilt only when the callback or the category changes. Otherwise the
            // grid gets the same instance on every recomposition, so a changed lambda never
            // triggers extra grid work.
            val subCategoryOnClick =
                remember(onSubCategoryClick, category) {
                    { selectedSubCategory: CatalogSubCategoryViewData ->
                        onSubCategoryClick(category, selectedSubCategory)
                    }
                }
            
            // Medium padding above and below the grid sits between the header and the bottom edge
            // of the card.
            SubCategoryAdaptiveGrid(
                modifier = Modifier.fillMaxWidth().padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                subCategoryViewDataItems = category.subCategories,
                onSubCategoryClick = subCategoryOnClick,
            )
        }
    }
}
