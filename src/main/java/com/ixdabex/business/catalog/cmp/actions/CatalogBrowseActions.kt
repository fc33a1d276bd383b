/*
 * Runs one of two actions picked by caseId: case 0 treats target as the browse-requests view
 * model, hands it the clicked item and then calls onItemSelected; any other case treats target as
 * a boolean state and toggles it.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData
import com.ixdabex.business.catalog.cmp.vm.changeRequest.BaseCatalogBrowseRequestsViewModel

internal class CatalogBrowseActions(
    val target: Any?, val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseId) {
            // onCRItemClicked clears the selection before fetching the new item's details.
            0 -> (target as BaseCatalogBrowseRequestsViewModel).apply {
                onCRItemClicked(arg as CatalogCRItemRenderData)
                onItemSelected()
            }

            else -> {
                val state = target as MutableState<Boolean>
                // Each call flips the value, so true becomes false and false becomes true; two
                // calls in a row restore the starting value.
                state.value = !state.value
            }
        }
    }
}
