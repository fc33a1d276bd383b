package com.ixdabex.business.designsystem.component.imagecarousel

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.unit.dp

/**
 * Fills a lazy row with one clickable thumbnail card per URL. The whole list goes to each click action so it
 * can look up its own URL by index.
 */
internal class CarouselLazyRowContent(
    private val items: List<String>,
    private val onImageClick: (String) -> Unit,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val selectedPage: androidx.compose.runtime.MutableIntState,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyRow: androidx.compose.foundation.lazy.LazyListScope) {
        // Without a key, cells are identified by position, so duplicate URLs are allowed but
        // reordering the list changes which cell is which.
        lazyRow.itemsIndexed(items) { index, url ->
            imageCard(
                url = url,
                size = 48.dp,
                onClick =
                    CarouselItemClickAction(
                        onClick = onImageClick,
                        imageUrls = items,
                        index = index,
                        scope = scope,
                        pagerState = pagerState,
                        selectedIndex = selectedPage,
                    ),
                showBorder = true,
                selected = selectedPage.intValue == index,
            )
        }
    }
}
