/*
 * Packs four one-argument callbacks selected by `kind`, each casting the captured `target` and the
 * incoming value. Kind 0 stores a chosen super category in the product category view model and
 * switches the sheet to the sub-category view. Kinds 1 and 2 forward a Boolean to a mutable state
 * or to a Boolean callback. Any other kind closes an OkHttp response body, doing nothing when it
 * is null.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryBottomSheetUIViews
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel

@Suppress("UNCHECKED_CAST")
class CategorySelectionCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val superCategory = p1 as CatalogSuperCategoryViewData
            val vm = target as SelectProductCategoryViewModel
            vm.selectedSuperCategory.value = superCategory
            // first() throws NoSuchElementException when the super category has no categories. In
            // that case the super category stays set but the view is not switched.
            vm.selectedCategory.value = superCategory.categories.first()
            vm.setSelectedSubCategory(null)
            vm.viewState.value = SelectProductCategoryBottomSheetUIViews.SELECT_SUB_CATEGORY_VIEW
        }
        1 -> run {
            (target as MutableState<Boolean>).value = p1 as Boolean
        }
        2 -> run {
            (target as (Boolean) -> Unit).invoke(p1 as Boolean)
        }
        else -> (target as okhttp3.ResponseBody?)?.close()
    }
}
