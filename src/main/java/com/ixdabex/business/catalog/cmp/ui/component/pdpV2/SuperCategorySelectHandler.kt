/*
 * Dispatches on n. Branch 0 stores the chosen super category through the handler and then hides
 * the bottom sheet by setting the payload flag to false. Any other n forwards the same argument to
 * the handler, skipped when null, and then to the payload function.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields

import io.ktor.client.HttpClientConfig

// n selects which of the bundled callbacks this instance runs
class SuperCategorySelectHandler(private val handler: Any?, private val payload: Any?, private val n: Int): (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(categoryItemState: Any?): Any? =
        when (n) {
            0 -> {
                (handler as (BasicInfoFields, CategoryItem) -> Unit).invoke(
                    BasicInfoFields.SUPER_CATEGORY,
                    categoryItemState as CategoryItem
                )
                val showBottomSheetState = payload as MutableState<Boolean>
                showBottomSheetState.value = false
                Unit
            }
            else -> { (handler as ((Any?) -> Unit)?)?.invoke(categoryItemState); (payload as (Any?) -> Unit)(categoryItemState) }
        }
}
