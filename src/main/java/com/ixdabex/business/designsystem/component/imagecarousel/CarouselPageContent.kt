package com.ixdabex.business.designsystem.component.imagecarousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.card.PBCountCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.CoroutineScope

@Composable
fun CarouselPageContent(
    items: List<String>,
    onImageSelected: (index: Int) -> Unit,
    imageList: List<String>,
    scope: CoroutineScope,
    pagerState: PagerState,
    currSelectedImageIndex: MutableIntState,
    index: Int
) {
    // index must be within items, or this throws.
    val item = items[index]
    Box(
        modifier = Modifier,
    ) {
        imageCard(
            item,
            PincodeBusinessThemeV2.spacing.imageCardSpacing,
            remember(onImageSelected, imageList, index, scope, pagerState) {
                CarouselItemClickAction(
                    onImageSelected = onImageSelected,
                    imageList = imageList,
                    index = index,
                    scope = scope,
                    pagerState = pagerState,
                    currSelectedImageIndex = currSelectedImageIndex,

                    )
            },
            isBackDropEnabled = true,
            isSelected = currSelectedImageIndex.intValue == index,
        )

        PBCountCard(
            Modifier.offset(
                x = PincodeBusinessThemeV2.spacing.countCardOffset,
                y = PincodeBusinessThemeV2.spacing.countCardOffset
            ),
            count = (index + 1).toString()
        )
    }
}
