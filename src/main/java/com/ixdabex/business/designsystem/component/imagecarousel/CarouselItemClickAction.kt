package com.ixdabex.business.designsystem.component.imagecarousel

import kotlinx.coroutines.launch

// Reports the clicked image, scrolls the pager to it and marks it as selected.
internal class CarouselItemClickAction(
    private val onClick: (String) -> Unit,
    private val imageUrls: List<String>,
    private val index: Int,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val selectedIndex: androidx.compose.runtime.MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Throws before onClick runs if index is outside imageUrls.
        val url = imageUrls[index]
        onClick(url)
        // The selection changes at once, without waiting for this scroll to finish.
        scope.launch { pagerState.animateScrollToPage(index) }
        selectedIndex.intValue = index
    }
}
