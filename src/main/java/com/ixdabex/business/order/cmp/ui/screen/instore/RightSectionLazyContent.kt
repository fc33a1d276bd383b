/*
 * Fills the right-hand lazy list when an instance is used as the LazyListScope content lambda. It
 * adds four items in a fixed order: order details, status text, amount, then activity log. Only
 * the activity log item receives the list state and the coroutine scope.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderActivityLog
import kotlinx.coroutines.CoroutineScope

class RightSectionLazyContent(
    private val orderNumber: String,
    private val onAction: (String) -> Unit,
    private val status: String,
    private val amount: Double,
    private val activityLogList: List<InStoreOrderActivityLog>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // None of the items is given a key, so each one is identified by its position, 0 to 3.
        lazyListScope.item(content = RightSectionDetailsItem(orderNumber, onAction))
        lazyListScope.item(content = RightSectionTextItem(status))
        lazyListScope.item(content = RightSectionAmountItem(amount))
        lazyListScope.item { ActivityLogItemContent(activityLogList, coroutineScope, lazyListState) }
    }
}
