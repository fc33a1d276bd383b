/*
 * Renders one carousel page in two forms: a selectable thumbnail with a count badge, and a
 * full-width image preview. The thumbnail reads the shared currSelectedImageIndex to decide
 * whether it is selected, so it follows whatever writes that state, such as syncCarouselSelection.
 * Its click action is built from the pager state, scope and image list passed in by the caller.
 */
package com.ixdabex.business.designsystem.component.imagecarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import com.ixdabex.business.designsystem.component.card.PBCountCard
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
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
    // Throws IndexOutOfBoundsException when index is outside items; the same index also drives the
    // badge number and the selected check.
    val item = items[index]
    Box(
        modifier = Modifier,
    ) {
        imageCard(
            item,
            PincodeBusinessThemeV2.spacing.imageCardSpacing,
            remember(onImageSelected, imageList, index, scope, pagerState) {
                CarouselItemClickAction(
                    onClick = { onImageSelected(index) },
                    imageUrls = imageList,
                    index = index,
                    scope = scope,
                    pagerState = pagerState,
                    selectedIndex = currSelectedImageIndex,

                    )
            },
            showBorder = true,
            selected = currSelectedImageIndex.intValue == index,
        )

        // The badge counts from one, so the page at index 0 shows "1".
        PBCountCard(
            Modifier.offset(
                x = PincodeBusinessThemeV2.spacing.countCardOffset,
                y = PincodeBusinessThemeV2.spacing.countCardOffset
            ),
            count = (index + 1).toString()
        )
    }
}

@Composable
internal fun CarouselPageContent(
    itemPadding: androidx.compose.ui.unit.Dp,
    imageUrls: List<String>,
    index: Int,
) {
    val url = imageUrls[index]
    // itemPadding sets both the band's height and the image's width and height, so the image sits
    // in a centred square of that side on a full-width palette-coloured band.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(itemPadding)
                .background(
                    LocalColorPalette.current.color01,
                    RectangleShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // ContentScale.Fit keeps the whole image inside the square and keeps its aspect ratio, so
        // any leftover space shows the band's background.
        RemoteImage(
            url = url,
            width = itemPadding,
            height = itemPadding,
            contentScale = ContentScale.Fit,
            loading = plainPreviewLambda,
            error = paddedPreviewLambda,
        )
    }
}
