/*
 * Debounces edits to a whole-number quantity field. Accepted text goes into valueState immediately
 * and onChange fires after 300 ms, and each accepted edit cancels the job left in jobState. Blank
 * input is reported as "0".
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class InStoreQuantityTextChangeHandler(
    private val scope: CoroutineScope,
    private val valueState: MutableState<TextFieldValue>,
    private val jobState: MutableState<Job?>,
    private val onChange: (String) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        if (value.text.isBlank()) {
            valueState.value = value
            jobState.value?.cancel()
            jobState.value = scope.launch {
                delay(300L)
                onChange("0")
            }
        } else {
            // Only plain digits are accepted, and the value must be below 100: "99" or "007" pass,
            // while "100", "-1" or "1.5" are dropped and the field keeps its previous text.
            if (value.text.all { char -> char in '0'..'9' }) {
                if (value.text.toFloat() < 100) {
                    valueState.value = value
                    jobState.value?.cancel()
                    jobState.value = scope.launch {
                        delay(300L)
                        onChange(value.text)
                    }
                }
            }
        }
    }
}
