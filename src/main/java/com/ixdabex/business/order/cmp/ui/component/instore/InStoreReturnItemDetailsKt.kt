/*
 * Hosts the item details step of an in-store return as a lazy list followed by a footer button.
 * The list holds the read-only item summary, the quantity field, one radio option per shown return
 * reason and the optional elaborate reason field. Quantity, selected reason and free-text reason
 * live in remembered states created here and handed down, so child items write them and this
 * composable reads them back. Pressing the footer passes the parsed quantity, the reason's code
 * and the typed text to onNextClick.
 */
@file:JvmName("InStoreReturnItemDetailsKt")
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.radioselection.PBRadioSelection
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.model.config.ReturnReason
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState.ItemDetails
import org.jetbrains.compose.resources.stringResource

@Composable
fun InStoreReturnItemDetails(
    displayData: ItemDetails,
    onNextClick: (Float, String, String) -> Unit,
    contentModifier: Modifier,
) {
    val quantity = remember { mutableStateOf(TextFieldValue()) }
    val reasonCode = remember { mutableStateOf<ReturnReason?>(null) }
    val userReason = remember { mutableStateOf(TextFieldValue()) }
    val lazyColumnState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val displayQuantity = remember(displayData.itemDetails) {
        if (displayData.itemDetails.allowFractionalQuantity) {
            displayData.itemDetails.quantity
        } else {
            displayData.itemDetails.quantity.toInt()
        }
    }

    val focusRequester = remember { FocusRequester() }
    // This runs once, when the screen enters composition. No reason is selected at that point, so
    // the elaborate field is absent and only the quantity field holds this requester.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    LazyColumn(
        modifier = contentModifier.padding(
            vertical = PincodeBusinessThemeV2.spacing.medium,
        ),
        state = lazyColumnState,
    ) {
        item { InformationOnlyItem(displayData) }
        item {
            QuantityFieldItem(
                item = displayData,
                focusRequester = focusRequester,
                quantityState = quantity,
            )
        }
        // Every reason gets a list slot, but reasons with shouldShow false compose nothing.
        items(displayData.reasons) { itemReason ->
            if (itemReason.shouldShow) {
                // selectedIndex is 1 only for the reason equal to the current selection and 0
                // otherwise. onClick is remembered with the reason, scope and list state as keys,
                // so it is rebuilt only when those change. The two MutableState holders keep their
                // identity across recompositions and need no key.
                PBRadioSelection(
                    modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.large),
                    text = itemReason.displayText.defaultValue,
                    selectedIndex = if (reasonCode.value == itemReason) 1 else 0,
                    onClick = remember(itemReason, coroutineScope, lazyColumnState) {
                        ReasonSelectionCallback(
                            reason = itemReason,
                            scope = coroutineScope,
                            reasonState = reasonCode,
                            lazyColumnState = lazyColumnState,
                            userReasonState = userReason,
                        )
                    },
                )
            }
        }
        item {
            ElaborateReasonItem(
                focusRequester = focusRequester,
                reasonState = reasonCode,
                userReasonState = userReason,
            )
        }
    }
    // The button is enabled only once a reason is selected and the quantity text is non-blank. On
    // click, quantity text that does not parse as a Float, such as a lone ".", is sent as 0f,
    // while "2" becomes 2.0f.
    InStoreRefundDialogFooter(
        text = stringResource(OrderStrings.nextButtonTitle),
        action = {
            onNextClick(
                quantity.value.text.toFloatOrNull() ?: 0f,
                reasonCode.value?.code.orEmpty(),
                userReason.value.text,
            )
        },
        disabled = reasonCode.value == null || quantity.value.text.isBlank(),
    )
}
