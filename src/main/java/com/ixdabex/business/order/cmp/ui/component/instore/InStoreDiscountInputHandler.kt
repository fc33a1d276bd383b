/*
 * Filters each edit of the discount field. Accepted text is stored in valueState and sent to
 * onValueChange in a new coroutine, after the previous job is cancelled and replaced. Rejected
 * text is dropped, so the field keeps its old value, and isProcessing is cleared on every call.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InStoreDiscountInputHandler(
    val scope: CoroutineScope,
    val valueState: MutableState<TextFieldValue>,
    val jobState: MutableState<Job?>,
    val onValueChange: (TextFieldValue?) -> Unit,
    val isProcessing: MutableState<Boolean>
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text

        when {
            text.isBlank() -> {
                valueState.value = newValue
                jobState.value?.cancel()
                jobState.value = scope.launch {
                    onValueChange(null)
                }
            }
            // For example "-12.5" and "12." pass, while "123456789" (nine digits), ".5" and "-"
            // fail.
            text.matches(Regex("^-?\\d{1,8}(\\.\\d{0,5})?$")) -> {
                valueState.value = newValue
                jobState.value?.cancel()
                jobState.value = scope.launch {
                    onValueChange(newValue)
                }
            }
            // Не обновляем TextFieldValue, если формат неверный
        }

        isProcessing.value = false
    }
}
