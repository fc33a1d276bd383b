/*
 * Wraps a MutableState so picking a category can be passed as a plain callback; each call
 * overwrites the previous selection.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem

internal class SelectCategoryAction(private val selectedCategory: MutableState<CategoryItem?>) :
    (CategoryItem) -> Unit {
    override fun invoke(it: CategoryItem) {
        selectedCategory.value = it
    }
}
