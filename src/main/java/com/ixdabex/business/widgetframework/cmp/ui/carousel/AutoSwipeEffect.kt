/*
 * Supplies the body of a DisposableEffect that moves a carousel pager forward by one page. Unless
 * auto swipe is disabled, it launches that page move in a coroutine scope the caller owns. It
 * cancels the job when the effect is disposed.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselViewParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AutoSwipeEffect(
        val params: ImageCarouselViewParams,
        val scope: CoroutineScope,
        val pagerState: PagerState,
        val initialPage: Int,
        val userScrolling: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The parameter scope is the effect scope, used only for onDispose. this.scope is the
     * coroutine scope held by the class, which runs the job.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val job =
                if (params.disableAutoSwipe) {
                    null
                } else {
                    this.scope.launch {
                        autoSwipeJob(params, pagerState, initialPage, userScrolling)
                    }
                }
        // Cancelling on dispose stops a pending delay or animation when the effect leaves
        // composition or restarts. The job is null when auto swipe is disabled.
        return scope.onDispose { job?.cancel() }
    }
}

// Waits one interval, then moves to the next page (wrapping to initialPage) unless the user is scrolling.
private suspend fun autoSwipeJob(params: ImageCarouselViewParams, pagerState: PagerState, initialPage: Int, userScrolling: MutableState<Boolean>) {
    // Each launch moves the pager at most once.
    delay(params.autoSwipeInterval)
    if (!userScrolling.value) {
        // With pageCount 5, currentPage 2 goes to 3 and currentPage 4 goes to initialPage. The
        // page is skipped entirely while userScrolling is true.
        pagerState.animateScrollToPage(if (pagerState.currentPage < pagerState.pageCount - 1) pagerState.currentPage + 1 else initialPage)
    }
}
