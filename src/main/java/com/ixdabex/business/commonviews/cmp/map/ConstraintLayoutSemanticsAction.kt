/*
 * Supplies a semantics block that stores the constraint layout's measurer as the node's
 * design-info provider, so it can be read back from the semantics tree.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutSemanticsAction(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Stores this measurer as the semantics design-info provider.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
