/*
 * Implements a LazyListScope builder for a paged list. Rows come in a fixed order: a sticky header
 * slot, the top content, a spacer, one row per item counted by pagingItems, and finally a footer
 * chosen from the append load state.
 */
package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class InfinitePaginatedListContent(
    private val pagingItems: LazyPagingItems<Any>,
    private val showStickyHeader: Boolean,
    private val headerVisibleState: State<Boolean>,
    private val topContent: @Composable () -> Unit,
    private val spacerHeight: Dp,
    private val itemContent: @Composable (Any, Int) -> Unit,
    private val loadingContent: @Composable () -> Unit
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            stickyHeader {
                // The header slot is always emitted, but its shadow appears only when both the
                // flag and the current state value are true.
                if (showStickyHeader && headerVisibleState.value) {
                    ShadowView()
                }
            }

            item { topContent() }

            item { Spacer(modifier = Modifier.height(spacerHeight)) }

            // Reading pagingItems[index] also tells Paging which position is on screen, which
            // drives the next page load; a null placeholder renders an empty row.
            items(count = pagingItems.itemCount) { index ->
                pagingItems[index]?.let { data ->
                    itemContent(data, index)
                }
            }

            when (pagingItems.loadState.append) {
                is LoadState.Error -> {
                    item {
                        // After an append error, the footer wraps loadingContent so that tapping
                        // it retries the failed load.
                        Box(modifier = Modifier.clickable { pagingItems.retry() }) {
                            loadingContent()
                        }
                    }
                }

                is LoadState.Loading -> {
                    item(content = defaultLoader)
                }

                else -> {}
            }
        }
    }
}
