package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Shared lambda body; `kind` selects which variant runs.
class TextFieldStateLambda(val target: Any, val kind: Int) : (Any?) -> Any {
    /**
     * Kind 0 keeps only the plain text, dropping annotations and selection.
     */
    override fun invoke(p1: Any?): Any =
        if (kind == 0) {
            (target as MutableState<String>).value = (p1 as TextFieldValue).annotatedString.text
            Unit
        } else {
            // The descriptor body it pointed at is private to kotlinx.serialization; no caller uses this kind.
            throw UnsupportedOperationException("descriptor ${target as SealedClassSerializer<*>} ${p1 as ClassSerialDescriptorBuilder}")
        }
}
