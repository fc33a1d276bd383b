/*
 * Lays out subcategories that the caller has already split into rows, as a Column holding one Row
 * per inner list, in the order given. Rows are separated by medium spacing and items in a row by
 * smaller spacing. A tap passes the tapped item straight to onSubCategoryClick. This class does
 * not decide how many items go in a row; it only reads the width available from the
 * BoxWithConstraints scope.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/** Compact grid: one row per chunk, items spaced by the theme's small gap */
internal class SubCategoryGridForCompactViewContent(
    val rows: ArrayList<List<CatalogSubCategoryViewData>>,
    val onSubCategoryClick: (CatalogSubCategoryViewData) -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    
    /**
     * The scope parameter is the BoxWithConstraints receiver, which supplies the parent's maximum
     * width constraint.
     */
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        // Width of one item when three items share a row with four base gaps. Example: maxWidth
        // 360dp, base 8dp gives (360 - 32) / 3 ≈ 109.3dp.
        val itemWidth = (maxWidth - (PincodeBusinessThemeV2.spacing.smaller * 4)) / 3
        
        // spacedBy puts the medium gap only between consecutive rows, never before the first row
        // or after the last.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty rows list gives an empty Column. An empty inner list still adds a Row
            // child, so it takes part in the gap spacing.
            rows.forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.smaller),
                    verticalAlignment = Alignment.Top,
                ) {
                    // SubCategory is called here without an explicit width, unlike in the expanded
                    // grid.
                    row.forEach { subCategory ->
                        SubCategory(
                            data = subCategory,
                            onClick = onSubCategoryClick,
                        )
                    }
                }
            }
        }
    }
}
