package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.ixdabex.business.order.cmp.model.config.ReturnReason
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the return details list in a fixed order: item info, quantity field, the
 * itemDetailsLambda1 entry, one row per reason, then the elaborate-reason field.
 */
private class InStoreReturnItemDetailsContent(
    private val item: InStoreReturnState.ItemDetails,
    private val focusRequester: androidx.compose.ui.focus.s,
    private val reasonsState: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedState: MutableState<ReturnReason?>,
    private val errorState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    
    override fun invoke(listScope: LazyListScope) {
        val currentItem = item
        
        listScope.item {
            InformationOnlyItem(currentItem)
        }
        
        val currentReasons = reasonsState
        listScope.item {
            QuantityFieldItem(
                focusRequester = focusRequester,
                item = currentItem,
                reasons = currentReasons
            )
        }
        
        listScope.item(content = ComposableSingletonsInStoreReturnItemDetails.itemDetailsLambda1)
        
        val reasons = currentItem.reasons
        val scope = coroutineScope
        val scrollListState = listState
        val reasonSelectedState = selectedState
        val errorStateParam = errorState
        
        // An empty reasons list adds no rows here, but the elaborate-reason field below is still
        // added.
        listScope.items(reasons) { reason ->
            ReasonItemContent(
                reason = reason,
                coroutineScope = scope,
                listState = scrollListState,
                selectedState = reasonSelectedState,
                errorState = errorStateParam
            )
        }
        
        listScope.item {
            // This field shares its focusRequester with the quantity field and its selected and
            // error states with every reason row.
            ElaborateReasonItem(
                focusRequester = focusRequester,
                selectedState = reasonSelectedState,
                errorState = errorStateParam
            )
        }
    }
}
