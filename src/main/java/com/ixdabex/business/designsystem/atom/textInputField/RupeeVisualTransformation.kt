/*
 * Displays input with a rupee sign and a space in front, leaving the stored text unchanged; cursor
 * offsets shift by that two-character prefix.
 */
package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class RupeeVisualTransformation() : VisualTransformation {

    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    override fun filter(text: AnnotatedString): TransformedText {
        // Empty input gets no prefix, so a blank field shows no symbol.
        if (text.text.length == 0) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val rupeeSymbol = "₹ "

        val formattedText = AnnotatedString(rupeeSymbol + text.text)

        // Cursor positions move past the prefix and back.
        return TransformedText(formattedText, object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset + rupeeSymbol.length
            // Example: transformed offset 1 falls inside the prefix and gives -1, which is clamped
            // to 0.
            override fun transformedToOriginal(offset: Int) =
                (offset - rupeeSymbol.length).coerceIn(0, text.text.length)
        })
    }
}
