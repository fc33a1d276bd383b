/*
 * Fills a lazy list with the return details of one in-store item. The fields and reason rows read
 * and write the MutableState holders passed in, so the quantity field, the reason rows and the
 * elaborate-reason field stay in step across recompositions. Reason clicks go through
 * ReasonSelectionCallback, which also receives the coroutine scope and the list state.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.radioselection.PBRadioSelection
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.model.config.ReturnReason
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the return details list in a fixed order: item info, quantity field, the
 * reason section title, one row per reason, then the elaborate-reason field.
 */
private class InStoreReturnItemDetailsContent(
    private val item: InStoreReturnState.ItemDetails,
    private val focusRequester: FocusRequester,
    private val reasonsState: MutableState<TextFieldValue>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedState: MutableState<ReturnReason?>,
    private val userReasonState: MutableState<TextFieldValue>
) : (LazyListScope) -> Unit {
    
    override fun invoke(listScope: LazyListScope) {
        val currentItem = item
        
        listScope.item {
            InformationOnlyItem(currentItem)
        }
        
        // reasonsState is the state behind the quantity field below, not a holder for reasons.
        val currentReasons = reasonsState
        listScope.item {
            QuantityFieldItem(
                focusRequester = focusRequester,
                item = currentItem,
                quantityState = currentReasons
            )
        }
        
        // The title uses a prebuilt content instance, so no new lambda is made on each call.
        listScope.item(content = ComposableSingletonsInStoreReturnItemUi.returnItemTitleItem)
        
        val reasons = currentItem.reasons
        val scope = coroutineScope
        val scrollListState = listState
        val reasonSelectedState = selectedState
        val userReasonParam = userReasonState
        
        // With no reasons this adds no rows, while the title and the elaborate field still appear.
        // selectedIndex is 1 only for the row whose reason equals the selected one, so with three
        // reasons and the second chosen the rows get 0, 1, 0.
        listScope.items(reasons) { reason ->
            PBRadioSelection(
                modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.large),
                text = reason.displayText.defaultValue,
                selectedIndex = if (reasonSelectedState.value == reason) 1 else 0,
                onClick = ReasonSelectionCallback(reason, scope, reasonSelectedState, scrollListState, userReasonParam),
            )
        }
        
        listScope.item {
            // This field shares its focusRequester with the quantity field and its selected reason and
            // free text with every reason row.
            ElaborateReasonItem(
                focusRequester = focusRequester,
                reasonState = reasonSelectedState,
                userReasonState = userReasonParam
            )
        }
    }
}
