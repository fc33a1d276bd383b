/*
 * Fills a lazy row with itemCount entries, each drawn by CarouselRowItem. All entries share the
 * same pager state and the same visibility and size states.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal class CarouselRowContent(
        val itemCount: Int,
        val startPage: Int,
        val pagerState: PagerState,
        val visibleState: MutableState<Boolean>,
        val sizeState: MutableState<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRowScope: LazyListScope) {
        // An itemCount of zero adds no entries.
        lazyRowScope.items(itemCount) {
            CarouselRowItem(
                    index = startPage,
                    itemCount = itemCount,
                    pagerState = pagerState,
                    visibleState = visibleState,
                    sizeState = sizeState
            )
        }
    }
}
