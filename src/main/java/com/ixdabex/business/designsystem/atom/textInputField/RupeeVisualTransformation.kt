package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.ui.text.a
import androidx.compose.ui.text.input.D
import androidx.compose.ui.text.input.Q
import androidx.compose.ui.text.input.T

import com.google.android.gms.measurement.internal.F

class RupeeVisualTransformation() : T {

    /**
     * The Int argument is ignored, so both constructors give the same transformation.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    override fun a(text: a): Q {
        // An empty field shows nothing rather than a lone currency symbol.
        if (text.c.length == 0) {
            return Q(text, D.a.a)
        }

        val rupeeSymbol = "₹ "

        // The prefix is two characters, so "250" is shown as "₹ 250", five characters.
        val formattedText = androidx.compose.ui.text.a(rupeeSymbol + text.c)

        return Q(formattedText, F())
    }
}
