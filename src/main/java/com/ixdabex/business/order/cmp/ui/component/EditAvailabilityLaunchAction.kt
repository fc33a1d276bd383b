/*
 * Turns a suspend block on one product into a plain callback; each call launches a new coroutine
 * in scope and returns without waiting.
 */
package com.ixdabex.business.order.cmp.ui.component

import com.ixdabex.business.designsystem.component.product.BaseProductData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditAvailabilityLaunchAction(
    private val scope: CoroutineScope,
    private val content: suspend BaseProductData.() -> Unit,
    private val item: BaseProductData,
) : () -> Unit {
    override fun invoke() {
        scope.launch { content(item) }
    }
}
