package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/**
 * Lazy list over paged [items].
 *
 * @param modifier Compose modifier used on the list.
 * @param items Paged items shown in the list.
 * @param contentPadding Padding around the list.
 * @param enabled When `true`, items are read with `peek` so that reading them does not trigger
 *   loading of further pages.
 * @param spacing Space in dp added after each item.
 * @param header Shown while the list is empty or more pages can still be appended.
 * @param itemShimmer Shown for an item that is not loaded yet.
 * @param itemRenderer Shown for each loaded item.
 */
@Composable
fun InfinitePaginatedList(
  modifier: Modifier = Modifier,
  items: LazyPagingItems<Any>,
  contentPadding: PaddingValues,
  enabled: Boolean = false,
  spacing: Float,
  header: @Composable () -> Unit = { PaginationLoader() },
  itemShimmer: @Composable () -> Unit,
  itemRenderer: @Composable () -> Unit,
) {

  // While no items exist the state is only remembered; with items, rememberLazyListState also
  // restores scroll position after recreation.
  val listState = if (items.itemCount == 0) {
    remember { LazyListState() }
  } else {
    rememberLazyListState()
  }

  val firstVisibleItemIndex = remember(listState) {
    derivedStateOf { listState.firstVisibleItemIndex }
  }

  val requestModifier = modifier
    .padding(contentPadding)

  // The content builder is rebuilt only when one of these keys changes; otherwise LazyColumn keeps
  // the same builder.
  val listItems = remember(
    items,
    firstVisibleItemIndex,
    spacing,
    itemRenderer,
    itemShimmer,
    enabled,
    header
  ) {
    sdkInfinitePaginatedListContent(
      renderPlaceholders = enabled,
      pagingItems = items,
      spacing = spacing,
      header = header,
      itemShimmer = itemShimmer,
      itemRenderer = itemRenderer
    )
  }

  LazyColumn(
    state = listState,
    modifier = requestModifier,
    content = listItems
  )


}

/**
 * Builds the list content as one header slot followed by one slot per paged index.
 */
internal fun sdkInfinitePaginatedListContent(
  renderPlaceholders: Boolean,
  pagingItems: LazyPagingItems<Any>,
  spacing: Float,
  header: @Composable () -> Unit,
  itemShimmer: @Composable () -> Unit,
  itemRenderer: @Composable () -> Unit,
): LazyListScope.() -> Unit {
  val headerContent = LazyPagingItemContent(pagingItems, header)

  return {
    // The header always takes list index 0, so paged item n sits at list index n + 1.
    item { headerContent(this) }

    items(count = pagingItems.itemCount) { index ->
      val item = if (renderPlaceholders) {
        // peek reads the slot without reporting access to the pager, so it never triggers another
        // page load; indexing does report it.
        pagingItems.peek(index)
      } else {
        pagingItems[index]
      }
      // A null entry is a placeholder whose page is not loaded yet.
      if (item != null) {
        itemRenderer()
      } else {
        itemShimmer()
      }
      // Spacing is added after every item, the last one included.
      Spacer(Modifier.height(spacing.dp))
    }

  }
}

/**
 * Default header: a centred progress indicator in a full-width box with 8 dp padding.
 */
@Composable
fun PaginationLoader() {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(8.dp)
  ) { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = Color.Gray)
  }
}

/**
 * Full-width strip of the given height filled by a gradient brush; alpha applies only to the first
 * colour.
 */
@Composable
@JvmName("ShadowView")
fun ShadowView(
  alpha: Float = 0.1f,
  height: Dp = 8.dp,
  reverse: Boolean = false
) {
  Box(
    Modifier
      .fillMaxWidth()
      .height(height)
      .background(
        Brush.verticalGradient(
          listOf(
            Color.Black.copy(alpha = alpha),
            Color.Transparent
          )
        )
      )
  )
}
