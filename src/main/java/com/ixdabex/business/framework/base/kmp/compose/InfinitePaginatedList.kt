package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

/**
 * Lazy list over paged items: a loaded item is drawn with [itemContent], an unloaded slot and the first load with
 * [shimmerPlaceholder], and, when [shimmerForFooter] is set, a pending next page too.
 */
@Composable
fun <T : Any> infinitePaginatedList(
    modifier: Modifier?,
    pagingItems: LazyPagingItems<T>,
    contentPadding: PaddingValues,
    shimmerForFooter: Boolean,
    verticalSpacing: Dp,
    keyContent: ((T) -> Any)?,
    shimmerPlaceholder: @Composable () -> Unit,
    itemContent: @Composable (T, Int) -> Unit,
) {
    LazyColumn(
        modifier = modifier ?: Modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {
        if (pagingItems.itemCount == 0 && pagingItems.loadState.refresh is LoadState.Loading) item { shimmerPlaceholder() }
        items(pagingItems.itemCount, key = keyContent?.let { pagingItems.itemKey(it) }) { index ->
            pagingItems[index]?.let { itemContent(it, index) } ?: shimmerPlaceholder()
        }
        if (shimmerForFooter && pagingItems.loadState.append is LoadState.Loading) item { shimmerPlaceholder() }
    }
}
