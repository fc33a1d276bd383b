/*
 * Shows the carousel images in a horizontal pager whose pages fill the available width and take
 * their height from the configured aspect ratio. Each page loads its image from a URL and shows a
 * placeholder icon on a tinted background while the image loads or if it fails. Taps report the
 * page index through onPageClick. The pager state comes from the caller, so the caller owns the
 * page count and the current page.
 */
package com.ixdabex.business.widgetframework.cmp.ui.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselUiData
import com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel.ImageCarouselViewParams

import org.jetbrains.compose.resources.painterResource

/**
 *
 * Holds the image carousel images with adaptive style.
 *
 */
@OptIn(ExperimentalFoundationApi::class)
internal class ImageCarouselAdaptiveContent(
    private val viewParams: ImageCarouselViewParams,
    private val pagerState: PagerState,
    private val imageList: List<ImageCarouselUiData>,
    private val onPageClick: (itemIndex: Int) -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // BoxWithConstraints supplies maxWidth, so every page takes the width this widget is
        // given.
        BoxWithConstraints {
            val aspectRatioConstraintLayoutWidth: Dp = maxWidth
            // Height is width divided by aspectRatio, so a page 360dp wide with a ratio of 1.5 is
            // 240dp tall. The ratio is read as width over height and must not be zero.
            val aspectRatioConstraintLayoutHeight: Dp =
                aspectRatioConstraintLayoutWidth / viewParams.aspectRatio
            // Page indices come from pagerState, so its page count must not exceed the size of
            // imageList, or the list lookup below fails.
            HorizontalPager(state = pagerState) { index ->
                val itemClick: () -> Unit = {
                    onPageClick(index)
                }
                // The click handler captures this page's index, so onPageClick receives the tapped
                // page. The loaded image, the error box and the loading box all use the same width
                // and height, so a page keeps its size whatever state its image is in.
                RemoteImage(
                    url = imageList[index].imageUrl,
                    height = aspectRatioConstraintLayoutHeight,
                    width = aspectRatioConstraintLayoutWidth,
                    modifier = Modifier.clickable(
                        onClick = itemClick,
                    ),
                    error = {
                        Box(
                            modifier = Modifier
                                .background(color = PincodeBusinessThemeV2.colors.color03)
                                .width(aspectRatioConstraintLayoutWidth)
                                .height(aspectRatioConstraintLayoutHeight),
                        ) {
                            // Centres the icon on the color03 background when the image cannot be
                            // loaded.
                            PBIcon(
                                painter = painterResource(e0.c()),
                                modifier = Modifier.align(Alignment.Center)
                                    .size(size = PincodeBusinessThemeV2.spacing.medium),
                                contentDescription = "product",
                                tint = PincodeBusinessThemeV2.colors.color24,
                            )
                        }
                    },
                    loading = {
                        Box(
                            modifier = Modifier
                                .background(color = PincodeBusinessThemeV2.colors.color03)
                                .width(aspectRatioConstraintLayoutWidth)
                                .height(aspectRatioConstraintLayoutHeight),
                        ) {
                            // The loading slot repeats the error placeholder exactly, so the user
                            // sees no change if a load then fails.
                            PBIcon(
                                painter = painterResource(e0.c()),
                                modifier = Modifier.align(Alignment.Center)
                                    .size(size = PincodeBusinessThemeV2.spacing.medium),
                                contentDescription = "product",
                                tint = PincodeBusinessThemeV2.colors.color24,
                            )
                        }
                    },
                )
            }
        }
    }
}
