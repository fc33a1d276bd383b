/*
 * Renders an image carousel widget, optionally headed by a divider and title, with a pager of
 * images and a row of page dots under it. ImageCarouselView owns the pager state, the dot row's
 * scroll state and an auto-swipe timer, and passes the images to ImageCarouselAdaptiveView. The
 * same PagerState goes to both the pager and DotIndicator, so the highlighted dot always follows
 * the current page. Auto-swipe is a one-shot delayed coroutine that flips a state flag when it
 * ends, which restarts its effect and schedules the next swipe.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselUiData
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselViewParams
import com.ixdabex.business.widgetframework.cmp.ui.common.WidgetTitle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws one dot per page. selectedIndex sets how many dots are emitted, and itemCount sets the row
 * width and picks which scrolling branch applies.
 */
@Composable
fun DotIndicator(
    modifier: Modifier,
    indicatorScrollState: LazyListState,
    pagerState: PagerState,
    selectedIndex: Int,
    itemCount: Int,
) {
    val isScrolledToStart = remember { mutableStateOf(true) }
    // Computed once, from the first arguments only, because remember has no keys, so later changes
    // to either count leave it unchanged.
    val allDotsVisible = remember { mutableStateOf(selectedIndex < itemCount) }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val firstVisibleIndex = indicatorScrollState.firstVisibleItemIndex
        // When the dot count reaches itemCount, the last visible index is taken as itemCount slots
        // after the first visible one. Otherwise it is read from the current layout, and it falls
        // back to 0 if no dot has been laid out yet.
        val lastVisibleIndex =
            if (selectedIndex >= itemCount) {
                firstVisibleIndex + itemCount - 1
            } else {
                indicatorScrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            }
        // This branch runs only when there are more dots than the row is sized for.
        // ImageCarouselView passes equal values, so for that caller the dots never scroll.
        if (selectedIndex > itemCount) {
            // Keeps the current page's dot inside the visible window of dots
            LaunchedEffect(pagerState.currentPage) {
                val currentPage = pagerState.currentPage
                val visibleCount = indicatorScrollState.layoutInfo.visibleItemsInfo.size
                // If the page moves past the second-to-last visible dot, the row scrolls so that
                // this dot lands second from the end. For example, with 5 visible dots and page 6,
                // it scrolls to item 6 - 5 + 2 = 3, which shows dots 3 to 7.
                if (currentPage > lastVisibleIndex - 1) {
                    indicatorScrollState.animateScrollToItem(currentPage - visibleCount + 2, 0)
                } else if (currentPage <= firstVisibleIndex + 1) {
                    // If the page is at or next to the first visible dot, the row scrolls so one
                    // dot shows before it. The target is clamped at 0, so page 0 scrolls to item
                    // 0.
                    indicatorScrollState.animateScrollToItem((currentPage - 1).coerceAtLeast(0), 0)
                }
            }
        }
        // Each dot takes itemSpacing for its size plus itemSpacing of padding, so a width of
        // itemCount * 2 * itemSpacing fits exactly itemCount full-size dots. For example, 4 dots
        // need 8 * itemSpacing. Users can't scroll the row, so only the effect above moves it.
        LazyRow(
            modifier =
                Modifier
                    .height(PincodeBusinessThemeV2.spacing.contentPadding)
                    .width(PincodeBusinessThemeV2.spacing.itemSpacing * (itemCount * 2)),
            state = indicatorScrollState,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false,
        ) {
            items(selectedIndex) { index ->
                val isSelected = pagerState.currentPage == index
                // The first dot is drawn smaller once the row has scrolled away from the start
                val isShrunk = !allDotsVisible.value && !isScrolledToStart.value && index == 0
                val dotSize =
                    if (isShrunk) {
                        PincodeBusinessThemeV2.spacing.itemSpacing / 2
                    } else {
                        PincodeBusinessThemeV2.spacing.itemSpacing
                    }
                // The horizontal padding of half itemSpacing on each side is the second
                // itemSpacing counted in the row width above.
                Box(
                    modifier =
                        Modifier
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.itemSpacing / 2)
                            .size(dotSize)
                            .clip(CircleShape)
                            .background(if (isSelected) Color.DarkGray else Color.LightGray),
                )
            }
        }
    }
}

/**
 * Fills the available width and clips its content to rounded corners of viewParams.cornerRadius
 * before drawing the pager.
 */
@Composable
fun ImageCarouselAdaptiveView(
    modifier: Modifier = Modifier,
    imageList: List<ImageCarouselUiData>,
    viewParams: ImageCarouselViewParams,
    pagerState: PagerState,
    onPageClick: (index: Int) -> Unit,
) {
    BoxWithConstraints(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(viewParams.cornerRadius)),
    ) {
        // ImageCarouselAdaptiveContent returns a composable function, and the trailing () invokes
        // it at once inside the constraints scope.
        ImageCarouselAdaptiveContent(viewParams, pagerState, imageList, onPageClick)()
    }
}

@Composable
fun ImageCarouselView(widgetData: List<ImageCarouselUiData>, viewParams: ImageCarouselViewParams, onBannerClick: (index: Int) -> Unit) {
    val pageCount = widgetData.size
    // The page count is passed as a lambda, so the pager reads the count captured at this
    // recomposition.
    val pagerState = rememberPagerState(pageCount = { pageCount })
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // This flag carries no data. Its value only serves as an effect key, so that each change
    // relaunches the auto-swipe effect below.
    val dummyKey = remember { mutableStateOf(false) }
    // Toggling dummyKey after each swipe restarts the effect and schedules the next swipe
    DisposableEffect(dummyKey.value, viewParams.disableAutoSwipe, pageCount) {
        val job =
            if (viewParams.disableAutoSwipe != true) {
                // The job runs in the composition-bound scope and not in the effect itself, so the
                // onDispose cancel is what stops a pending swipe when a key changes or the widget
                // leaves.
                coroutineScope.launch {
                    delay(viewParams.autoSwipeInterval)
                    // The next page is computed after the delay, so a manual swipe during the wait
                    // changes the target. From the last page it wraps to 0: with 3 pages, page 2
                    // goes to 0.
                    val nextPage = if (pagerState.currentPage < pageCount - 1) pagerState.currentPage + 1 else 0
                    pagerState.animateScrollToPage(nextPage)
                    dummyKey.value = !dummyKey.value
                }
            } else {
                null
            }
        onDispose {
            job?.cancel()
        }
    }
    // The auto-swipe effect above is set up even for an empty list, but nothing is drawn unless
    // there is at least one image.
    if (widgetData.isNotEmpty()) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.contentPadding)
                    .padding(bottom = PincodeBusinessThemeV2.spacing.contentPadding),
        )
        {
            // The divider and title appear only when titleDetails is present. The subtitle is
            // passed as it is.
            viewParams.titleDetails?.let {
                Divider(
                    modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.contentPadding),
                    color = PincodeBusinessThemeV2.colors.divider,
                    thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                )
                WidgetTitle(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = PincodeBusinessThemeV2.spacing.contentPadding),
                    title = it,
                    subtitle = viewParams.subTitleDetails,
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.itemSpacing),
            ) {
                ImageCarouselAdaptiveView(
                    imageList = widgetData,
                    viewParams = viewParams,
                    pagerState = pagerState,
                    onPageClick = onBannerClick,
                )
                // Dots are shown only for two or more pages, and only if the indicator is not
                // hidden.
                if (pageCount > 1 && !viewParams.hideIndicator) {
                    // Passing pageCount as both counts gives one dot per page and sizes the row to
                    // fit all of them.
                    DotIndicator(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                        indicatorScrollState = listState,
                        pagerState = pagerState,
                        selectedIndex = pageCount,
                        itemCount = pageCount,
                    )
                }
            }
        }
    }
}
