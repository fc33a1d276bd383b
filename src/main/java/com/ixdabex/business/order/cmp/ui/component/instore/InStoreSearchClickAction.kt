/*
 * Toggles which search result is expanded, keeping at most one expanded by its id, then reports
 * the stored id to the caller.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import com.ixdabex.business.order.cmp.model.ui.instore.ReturnItemDisplayData

private class InStoreSearchClickAction(
    private val item: ReturnItemDisplayData,
    private val onExpansionChange: (String) -> Unit,
    private val isExpandedState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val displayItem = item
        val isExpandedStateValue = isExpandedState
        val currentExpandedId = isExpandedStateValue.value
        val itemId = displayItem.id
        // An empty id means nothing is expanded: with "A" expanded, clicking A stores "" and
        // clicking B stores "B".
        val shouldCollapse = currentExpandedId == itemId
        val newExpandedId = if (shouldCollapse) "" else itemId
        
        isExpandedStateValue.value = newExpandedId
        val expandedId = isExpandedStateValue.value
        val onExpansionChangeValue = onExpansionChange
        onExpansionChangeValue.invoke(expandedId)
    }
}
