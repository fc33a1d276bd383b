/*
 * Draws one round indicator dot and updates two shared flags from the pager's current page. Every
 * dot reads the same pager state and writes the same flags, and each applies the same rule, so the
 * result does not depend on which dot composes first.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/*
 *
 * Dot indicator item in a lazy list for the image carousel widget.
 *
 */
internal class DotIndicatorItem(
    private val pageCount: Int,
    private val lastPageIndex: Int,
    private val pagerState: PagerState,
    private val isAtFirstPage: MutableState<Boolean>,
    private val isAtLastPage: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Reading currentPage ties this dot to page changes; the dot whose index matches gets
        // color05 and every other dot gets color09.
        val color: Color =
            if (pagerState.currentPage == index) {
                PincodeBusinessThemeV2.colors.color05
            } else {
                PincodeBusinessThemeV2.colors.color09
            }

        with(scope) {
            // With pageCount 5, the flag clears once the current page reaches 4 and is set again
            // only on page 0.
            if (isAtFirstPage.value && pagerState.currentPage >= (pageCount - 1)) {
                isAtFirstPage.value = false
            } else if (pagerState.currentPage == 0) {
                isAtFirstPage.value = true
            }

            // With lastPageIndex 10 and pageCount 5, the flag is set on page 9 and cleared once
            // the page drops to 5 or below.
            if (isAtLastPage.value && pagerState.currentPage <= (lastPageIndex - pageCount)) {
                isAtLastPage.value = false
            } else if (pagerState.currentPage == lastPageIndex - 1) {
                isAtLastPage.value = true
            }

            Box(
                modifier = Modifier
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.small)
                    .background(
                        color = color,
                        shape = CircleShape,
                    )
                    .size(PincodeBusinessThemeV2.spacing.large),
            )
        }
    }
}
