/*
 * Keeps the thumbnail row in step with the pager by copying the pager's current page into the
 * shared selected index. It then scrolls the row so that page's thumbnail starts flush at offset
 * 0. Layout info is read at call time, and only the scroll is launched in the given scope.
 */
package com.ixdabex.business.designsystem.component.imagecarousel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun syncCarouselSelection(
    pagerState: PagerState,
    lazyRowState: LazyListState,
    scope: CoroutineScope,
    currSelectedImageIndex: MutableIntState
) {
    currSelectedImageIndex.intValue = pagerState.currentPage

    val visibleItems = lazyRowState.layoutInfo.visibleItemsInfo
    // A thumbnail counts only when it sits exactly at offset 0, so a partly scrolled one still
    // leads to a scroll.
    val isVisible = visibleItems.any { it.index == pagerState.currentPage && it.offset == 0 }

    if (isVisible) return

    val firstVisible = lazyRowState.firstVisibleItemIndex
    val lastVisible = lazyRowState.layoutInfo.visibleItemsInfo.lastOrNull()?.index

    scope.launch {
        when {
            pagerState.currentPage < firstVisible -> {
                lazyRowState.scrollToItem(
                    index = pagerState.currentPage,
                    scrollOffset = 0
                )
            }
            // If no item is laid out, lastVisible is null, and this throws whenever the current
            // page is not below firstVisible.
            pagerState.currentPage > lastVisible!! -> {
                lazyRowState.scrollToItem(
                    index = pagerState.currentPage,
                    scrollOffset = 0
                )
            }
            else -> {
                val currentItem = visibleItems.find { it.index == pagerState.currentPage }
                // When the page is missing from the earlier layout snapshot, the coroutine ends
                // without scrolling.
                val offset = currentItem?.offset ?: return@launch
                if (offset != 0) {
                    lazyRowState.scrollToItem(
                        index = pagerState.currentPage,
                        scrollOffset = 0
                    )
                }
            }
        }
    }
}
