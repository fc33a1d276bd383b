package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState

private class InStoreAmountInputChangeHandler(
    private val item: InStoreReturnState.ItemDetails,
    private val amountState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    
    /**
     * Rejected input leaves amountState untouched, so the field keeps its previous value.
     */
    override fun invoke(newValue: TextFieldValue) {
        val currentItem = item
        
        try {
            val allowPaisaQuantity = currentItem.itemDetails.allowFractionalQuantity
            val annotatedString = newValue.annotatedString
            val annotatedText = annotatedString.text
            
            val isPaisaQuantityValid = if (allowPaisaQuantity) {
                // optional minus sign, up to 8 integer digits and up to 5 decimal places
                Regex("^-?\\d{1,8}(\\.\\d{0,5})?$").matches(annotatedText)
            } else {
                // Whole-number items accept digits only, and an empty string passes this check
                // too.
                annotatedText.all { it.isDigit() }
            }
            
            if (isPaisaQuantityValid) {
                val textForEmptyCheck = annotatedText
                val isEmpty = textForEmptyCheck == ""
                
                val amountStateInternal = amountState
                try {
                    if (isEmpty) {
                        // Empty text clears the field, then toFloat throws and is caught, so
                        // newValue is never stored for empty input.
                        amountStateInternal.value = TextFieldValue("")
                    }
                    val annotatedTextForFloat = annotatedText
                    val floatAmount = annotatedTextForFloat.toFloat()
                    val itemQuantity = currentItem.itemDetails.quantity
                    
                    // Only values in (0, quantity] are stored, plus zero-valued entries such as
                    // "0." on fractional items so that values below one can be typed. For example,
                    // with quantity 3, the value 2.5 is accepted while -1 and 3.5 are ignored.
                    if (floatAmount <= itemQuantity) {
                        val completeFloatAmount = annotatedTextForFloat.toFloat()
                        val isMoreThanZero = completeFloatAmount > 0f ||
                            (allowPaisaQuantity && annotatedTextForFloat.startsWith("0"))
                        
                        if (isMoreThanZero) {
                            amountStateInternal.value = newValue
                        }
                    }
                } catch (e: Exception) {
                    // Invalid float conversion - ignore
                }
            }
        } catch (e: Exception) {
            // Invalid input - ignore
        }
    }
}
