package com.ixdabex.business.order.cmp.ui.component.instore

/**
 * Every kind, unknown ones included, ignores its argument and does nothing.
 */
private class InStoreDispatchLambda(
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // no-op callback for an in-store order item
            0 -> Unit
            // no-op callback for a text field value
            1 -> Unit
            // empty HTTP client engine configuration block
            else -> Unit
        }
    }
}
