package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

class LazyPagingItemContent(
    val pagingItems: LazyPagingItems<Any>,
    val content: @Composable () -> Unit
) {
    // Shows the content while the list is still empty or more pages can be appended.
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val itemCount = pagingItems.itemCount
        // A non-empty list whose append has reached its end renders nothing here; an empty list
        // always shows content.
        if (itemCount > 0 && pagingItems.loadState.append.endOfPaginationReached) {
            return
        }
        content()
    }
}
