package com.ixdabex.business.storeonboarding.cmp.ui.stage.serviceability

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability.OrderDeliveryRadiusRenderData
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel

/**
 * Reacts to km-option selection. When the "Others" option is chosen, the free-type
 * field is shown and its current value is recorded (0 when blank).
 * When the predefined option this handler is bound to is chosen, it is recorded and
 * the free-type field is hidden.
 *
 * @property viewModel        View model holding the selected radius state.
 * @property distanceOption   The rendered option this handler is bound to.
 * @property othersSelected   State flag controlling field visibility.
 * @property kmInput          State holding the free-typed km value.
 */
internal class ServiceabilityKmInputHandler(
    private val viewModel: FCServiceabilityViewModel,
    private val distanceOption: OrderDeliveryRadiusRenderData,
    private val othersSelected: MutableState<Boolean>,
    private val kmInput: MutableState<TextFieldValue>
) : (String, Int) -> Unit {

    /**
     * Predefined labels look like "5 Km": the text before " Km" is parsed, so a label without a
     * number throws NumberFormatException.
     */
    override fun invoke(value: String, index: Int) {
        if (value == "Others") {
            othersSelected.value = true
            // Blank input records 0; any other non-numeric text throws NumberFormatException.
            viewModel.selectRadius(kmInput.value.text.ifBlank { "0" }.toInt(), isOther = true)
        } else if (value.substringBefore(" Km").toInt()
            == distanceOption.radius
        ) {
            // kmInput keeps its text, so choosing "Others" again records the previously typed
            // value.
            othersSelected.value = false
            viewModel.selectRadius(distanceOption.radius, isOther = false)
        }
    }
}
