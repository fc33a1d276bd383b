package com.ixdabex.business.application.base.cmp.util

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Extension function to scroll to the bottom of a LazyColumn.
 * This function directly uses the LazyListState provided by the LazyColumn component.
 */
suspend fun LazyListState.scrollToBottom() {
    val totalItems = layoutInfo.totalItemsCount
    if (totalItems == 0) return
    val lastItemIndex = totalItems - 1
    
    // First scroll to the last item
    scrollToItem(lastItemIndex, 0)
    
    // Then ensure we're at the very bottom
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    val viewportEnd = layoutInfo.viewportEndOffset
    if (lastVisibleItem != null) {
        // If the last item still overhangs the viewport after scrollToItem, scroll by the
        // overhang. For example, an end at 1200 px with the viewport ending at 1000 px scrolls 200
        // px.
        val lastItemEnd = lastVisibleItem.offset + lastVisibleItem.size
        if (lastItemEnd > viewportEnd) {
            scrollBy((lastItemEnd - viewportEnd).toFloat())
        }
    }
}
