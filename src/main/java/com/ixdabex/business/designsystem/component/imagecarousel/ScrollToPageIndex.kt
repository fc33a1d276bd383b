/*
 * Animates the pager to a page, suspending the calling coroutine until the scroll finishes.
 */
package com.ixdabex.business.designsystem.component.imagecarousel

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPageIndex(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(
        page = index,
    )
}
