/*
 * Filters and debounces edits to a decimal quantity field. Each accepted edit is written to
 * valueState at once, and onChange runs 300 ms later unless a newer accepted edit cancels the job
 * held in jobState. Blank text is reported as "0".
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import kotlin.text.Regex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class InStoreQuantityRegexChangeHandler(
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
                delay(300)
                onChange("0")
            }
        } else {
            // Accepts an optional minus sign, one to eight integer digits and an optional dot with
            // up to five decimals, e.g. "-12.5" or "3."; rejected text is not stored, so the field
            // keeps its old value and any pending job still runs.
            if (value.text.matches(Regex("^-?\\d{1,8}(\\.\\d{0,5})?$"))) {
                valueState.value = value
                jobState.value?.cancel()
                jobState.value = scope.launch {
                    delay(300)
                    onChange(value.text)
                }
            }
        }
    }
}
