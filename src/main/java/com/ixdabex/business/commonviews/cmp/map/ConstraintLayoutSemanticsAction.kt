package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.x

class ConstraintLayoutSemanticsAction(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Stores this measurer as a semantics value under the key x.b.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics[x.b] = measurer
    }
}
