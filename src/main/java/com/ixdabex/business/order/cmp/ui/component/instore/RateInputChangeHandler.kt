package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Rate field input handler. Each accepted edit cancels any pending rate-card job first, so only
 * the latest value reaches onRateChanged.
 */
internal class RateInputChangeHandler(
    private val scope: CoroutineScope,
    private val isNumeric: Boolean,
    private val rateState: MutableState<TextFieldValue>,
    private val jobState: MutableState<Job?>,
    private val onRateChanged: (Float) -> Unit
) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text
        when {
            text.isBlank() -> {
                rateState.value = newValue
                jobState.value?.cancel()
                jobState.value = scope.launch { clearRateCard(onRateChanged) }
            }

            // Rejected text returns before rateState is set, so the field keeps its previous
            // value. For example, "-12345678.12345" passes, while "123456789" and "1.123456" do
            // not. Non-numeric fields accept any text.
            isNumeric && !Regex("^-?\\d{1,8}(\\.\\d{0,5})?\$").matches(text) -> {
                // Ignore input that is not a number with up to 8 integer and 5 fraction digits
                return
            }
            else -> {
                rateState.value = newValue
                jobState.value?.cancel()
                jobState.value = scope.launch { updateRateCard(onRateChanged, newValue) }
            }
        }
    }
}

// A cleared field reports 0 once typing has paused for 800 ms, like the rate card.
private suspend fun clearRateCard(onRateChanged: (Float) -> Unit) {
    delay(800)
    onRateChanged(0f)
}

// Reports the typed rate, when it parses as a number, once typing has paused for 800 ms, like the rate card.
private suspend fun updateRateCard(onRateChanged: (Float) -> Unit, value: TextFieldValue) {
    delay(800)
    val rate = value.text.toFloatOrNull() ?: return
    onRateChanged(rate)
}
