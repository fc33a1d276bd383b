package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel
import io.ktor.util.StringValuesBuilderImpl

/**
 * Two-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class TwoArgumentAction(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any kind other than 0 or 1 falls to the builder branch, so target must then be a
        // StringValuesBuilderImpl or the cast throws.
        return when (kind) {
            0 -> {
                val textField = first as TextFieldValue
                val checked = second as Boolean
                // Forwards only the text of the field together with the flag
                (target as (String, Boolean) -> Unit)(textField.text, checked)
                Unit
            }
            1 -> {
                val dayIndex = first as Int
                val slotIndex = second as Int
                val viewModel = target as FcTimingsViewModel
                // Removes one slot from the selected day and publishes the updated list
                val days = viewModel.dayItems.value.toMutableList()
                // dayIndex and slotIndex must be in range, or the list access or removeAt throws
                // IndexOutOfBoundsException.
                val slots = days[dayIndex].timeSlots.toMutableList()
                slots.removeAt(slotIndex)
                days[dayIndex] = days[dayIndex].copy(timeSlots = slots)
                // Both the day list and the slot list are copies, so the previous dayItems value
                // is left unmodified.
                viewModel.mutableDayItems.value = days
                Unit
            }
            else -> (target as StringValuesBuilderImpl).appendAll(first as String, second as List<String>)
        }
    }
}
