package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData
import com.ixdabex.business.catalog.cmp.vm.changeRequest.BaseCatalogBrowseRequestsViewModel

internal class CatalogBrowseActions(
    val target: Any?, val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseId) {
            // Resets first, so the new item is selected on top of a cleared selection.
            0 -> (target as BaseCatalogBrowseRequestsViewModel).apply {
                resetSelection()
                onItemSelected(arg as CatalogCRItemRenderData)
            }

            else -> {
                // Any other caseId flips the boolean, so true becomes false.
                val state = target as MutableState<Boolean>
                state.value = !state.value
            }
        }
    }
}
