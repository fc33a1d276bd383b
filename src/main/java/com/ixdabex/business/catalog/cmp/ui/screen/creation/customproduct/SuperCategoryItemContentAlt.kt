package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.designsystem.theme.SpacingTokens

/**
 * Item content for the super category list: renders the item at [index] with [actions],
 * followed by a spacer sized from the theme spacing.
 */
class SuperCategoryItemContentAlt(
    private val items: List<Any?>,
    private val actions: SelectProductCategoryAdaptiveScreenActions,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // As in the plain variant, an entry that is not a CatalogSuperCategoryViewData throws
        // ClassCastException.
        superCategoryItemView(items[index] as CatalogSuperCategoryViewData, actions)
        // A spacer follows every item, the last one included, so the list ends with trailing
        // space; its size follows the current theme's item spacing.
        Spacer(
            modifier = Modifier.size(SpacingTokens.LocalSpacing.current.itemSpacing),
        )
    }
}
