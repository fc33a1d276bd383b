package com.ixdabex.business.home.compose.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kind picks the behaviour. 0 stores edited text in a state, 1 adds a source entry to an analytics
 * builder, and any other kind names a descriptor element ("name: serialName").
 */
class SwitchLambda(
    val captured: Any,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // If value is not a TextFieldValue, the cast throws.
                val textFieldValue = value as TextFieldValue
                val text = textFieldValue.text
                // Accept the edit only while the text stays under 100 characters
                if (text.length < 100) {
                    (captured as MutableState<String>).value = text
                }
                return Unit
            }
            1 -> {
                val builder = value as AnalyticsInfoBuilder
                // For kind 1, captured must be a String. It becomes the source value.
                builder.put(StringAnalyticsConstants.source, captured as String)
                return Unit
            }
            else -> {
                val intValue = value as Int
                val descriptor = captured as SerialDescriptor
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).serialName
            }
        }
    }
}
