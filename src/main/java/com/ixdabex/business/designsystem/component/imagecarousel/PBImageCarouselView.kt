/*
 * Renders a swipeable full-width image pager with a strip of tappable square thumbnails below it.
 * PBImageCarouselView holds a pager state, a lazy-list state and a selected index, and these three
 * stay in step. A swipe changes the current page, which moves the highlight and scrolls the strip.
 * A tap on a thumbnail moves the highlight, reports the index and animates the pager. imageCard
 * draws each thumbnail, using defaultImageCard for blank urls and load errors and imageLoadingView
 * while a download is pending.
 */
package com.ixdabex.business.designsystem.component.imagecarousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.resources.Res
import com.ixdabex.business.designsystem.resources.ic_default_image
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.getScreenDimensions
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * The caller's modifier sets size and padding, so the same placeholder serves as both the
 * missing-url image and the load-error image.
 */
@Composable
fun defaultImageCard(modifier: Modifier) {
    Image(
        painter = painterResource(Res.drawable.ic_default_image),
        contentDescription = "item image",
        modifier = modifier,
    )
}
/**
 * Draws a square thumbnail with edge `size` and rounded corners. A border is drawn only when
 * showBorder is true, and selected then picks the primary colour over the plain border colour.
 */
@Composable
@JvmName("imageCard")
fun imageCard(
    url: String?,
    size: Dp,
    onClick: () -> Unit,
    showBorder: Boolean,
    selected: Boolean,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This modifier is reused inside the then() branches, so both the bordered and the plain
        // case start from the same square size.
        val sizeModifier = Modifier.size(size)
        Box(
            modifier = sizeModifier
                .then(
                    // The border is only drawn when requested; its colour marks the selected card
                    if (showBorder) {
                        sizeModifier.border(
                            width = PincodeBusinessThemeV2.spacing.small,
                            color = if (selected) {
                                PincodeBusinessThemeV2.colors.primary
                            } else {
                                PincodeBusinessThemeV2.colors.border
                            },
                            shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small),
                        )
                    } else {
                        sizeModifier
                    },
                )
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small))
                .background(PincodeBusinessThemeV2.colors.background)
                .padding(PincodeBusinessThemeV2.spacing.extraSmall)
                .clickable { onClick() },
        ) {
            // isNullOrEmpty treats null and "" alike, so neither one triggers a network load and
            // both fall through to the padded placeholder.
            if (!url.isNullOrEmpty()) {
                // Width and height are both `size`, so Crop fills the whole square. The error
                // fallback fills the square with no padding, unlike the blank-url placeholder
                // below.
                RemoteImage(
                    url = url,
                    width = size,
                    height = size,
                    contentScale = ContentScale.Crop,
                    loading = { imageLoadingView() },
                    error = { defaultImageCard(modifier = Modifier.fillMaxSize()) },
                )
            } else {
                // Large padding shrinks the placeholder icon inside the square, so a thumbnail
                // with no url looks smaller than a failed load.
                defaultImageCard(
                    modifier = Modifier.fillMaxSize().padding(
                        PincodeBusinessThemeV2.spacing.large,
                    ),
                )
            }
        }
    }
}

/**
 * Fills its parent with a 40%-alpha neutral overlay and centres a spinner of spacing.large. Inside
 * a thumbnail it covers the card's padded inner area.
 */
@Composable
fun imageLoadingView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.large))
            .background(PincodeBusinessThemeV2.colors.neutral.copy(.4f)),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(PincodeBusinessThemeV2.spacing.large)
                .align(Alignment.Center),
            color = PincodeBusinessThemeV2.colors.background,
            strokeWidth = PincodeBusinessThemeV2.spacing.small,
        )
    }
}

/**
 * startIndex sets both the first pager page and the first highlighted thumbnail. onPageChange is
 * called only from a thumbnail tap, not when the user swipes.
 */
@Composable
@JvmName("imageCarouselView")
fun PBImageCarouselView(
    modifier: Modifier,
    imageList: List<String>,
    startIndex: Int,
    onPageChange: (Int) -> Unit = {},
) {
    // The page count lambda reads imageList.size, so pages always match the list length.
    val pagerState = rememberPagerState(initialPage = startIndex) { imageList.size }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // The highlight is separate state so a tap can move it at once, before the pager animation
    // changes currentPage.
    val selectedIndex = remember { mutableIntStateOf(startIndex) }

    // Keeps the selected thumbnail in sync with the visible page
    LaunchedEffect(pagerState.currentPage) {
        // This effect runs again each time currentPage changes, so a swipe moves the highlight to
        // the new page.
        selectedIndex.intValue = pagerState.currentPage
        // The scroll runs in the remembered composition scope, not the effect's own scope. A
        // restart of the effect on the next page change therefore does not cancel a strip scroll
        // that is still running.
        scope.launch {
            listState.animateScrollToItem(pagerState.currentPage)
        }
    }

    // The main image is laid out as a square whose side is the screen width. Fit keeps the image's
    // aspect ratio inside that square.
    val screenDimensions = getScreenDimensions()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(PincodeBusinessThemeV2.colors.background)
            .padding(top = PincodeBusinessThemeV2.spacing.large),
    ) {
        /**
         * Main Image Area
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // Page indices run from 0 to imageList.size - 1, so imageList[page] stays within
            // bounds.
            HorizontalPager(
                state = pagerState,
            ) { page ->
                RemoteImage(
                    url = imageList[page],
                    width = screenDimensions.width.dp,
                    height = screenDimensions.width.dp,
                    contentScale = ContentScale.Fit,
                )
            }
        }

        // 2. Thumbnail Strip
        if (imageList.isNotEmpty()) {
            // With an empty list no strip is drawn, and the pager has zero pages.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background)
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .padding(vertical = PincodeBusinessThemeV2.spacing.extraLarge),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                contentPadding = PaddingValues(horizontal = PincodeBusinessThemeV2.spacing.large),
            ) {
                // Each thumbnail is 48dp and always bordered. Only the one whose index equals
                // selectedIndex gets the primary colour.
                itemsIndexed(
                    imageList,
                ) { index, url ->
                    imageCard(
                        url = url,
                        size = 48.dp,
                        onClick = {
                            selectedIndex.intValue = index
                            onPageChange(index)
                            scope.launch {
                                // Once the pager reaches the tapped page, currentPage changes and
                                // the LaunchedEffect above scrolls the strip to that item.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        showBorder = true,
                        selected = selectedIndex.intValue == index,
                    )
                }
            }
        }
    }
}
