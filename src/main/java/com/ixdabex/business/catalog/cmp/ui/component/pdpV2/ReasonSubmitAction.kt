/*
 * Submit handler that can be passed anywhere a `() -> Unit` is expected. It reads both states when
 * invoked, not when built.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState

class ReasonSubmitAction(
    private val selectedReason: MutableState<String?>,
    private val otherReason: MutableState<String>,
    private val onSubmit: (String, String?) -> Unit
) : () -> Unit {

    override fun invoke() {
        val reason = selectedReason.value
        // With no reason chosen, invoking does nothing.
        if (reason != null) {
            // An empty free-text value becomes null, so ("Other", "") is submitted as ("Other",
            // null).
            onSubmit(reason, otherReason.value.ifEmpty { null })
        }
    }

}
