package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

/** No-op callback for a text field change or an empty analytics info block. */
internal class NoOpInputListener(
    private val branch: Int,
) : (Any?) -> Any? {
    /**
     * Ignores its argument and returns Unit. `branch` is never read.
     */
    override fun invoke(o: Any?) {
        // No implementation needed
    }
}
