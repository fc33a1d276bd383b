package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a scroll of the list back to the top in the given scope.
 */
class ScrollToTopAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        // This returns at once. The scroll runs later in the scope and is cancelled with it.
        scope.launch { listState.animateScrollToItem(0) }
    }
}
