/*
 * Shows a product's detail images as a large preview that the user can switch by tapping
 * thumbnails, under an app bar with the product name and a back action. The only local state is
 * the selected large-image URL. It starts as the first entry of largeImages, and a thumbnail tap
 * replaces it with the largeImages entry at that thumbnail's position. The preview square is sized
 * from the screen width, and the thumbnail row is drawn only when there are images.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardDefaultImageViewWithoutBackground
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardImageView
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.getScreenDimensions
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage

@Composable
fun CatalogPDPV2SuccessImageCarouselView(
    uiState: PDPV2UiState.Success,
    onBackPressed: () -> Unit,
) {
    val dimensions = getScreenDimensions()
    val spacing = PincodeBusinessThemeV2.spacing
    // The preview is a square as wide as the screen minus medium spacing on each side. For
    // example, a 360dp-wide screen with 16dp medium spacing gives a 328dp square.
    val size = dimensions.width.dp - spacing.medium * 2
    val products = uiState.productDetails
    // The selection starts as the first large image, or null when the list is null or empty.
    // Because remember has no keys, the selection survives recomposition and is not reset when a
    // new uiState arrives.
    var selectedImage by remember { mutableStateOf(products.largeImages?.firstOrNull()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                color = PincodeBusinessThemeV2.colors.background,
                shape = RectangleShape,
            ),
    ) {
        BaseAppBar(
            onBackClick = onBackPressed,
            title = products.name,
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        )
        // The weight makes this box take the height left between the app bar and the thumbnail
        // row, and the preview is centred inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .width(size)
                    .height(size)
                    .background(
                        PincodeBusinessThemeV2.colors.surface,
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                    )
                    .padding(spacing.medium),
                contentAlignment = Alignment.Center
            ) {
                // A null or empty URL shows the padded placeholder instead of loading. The !!
                // below is needed because a delegated var cannot be smart-cast, but this check has
                // already ruled out null.
                if (!selectedImage.isNullOrEmpty()) {
                    // The image is drawn large spacing smaller than the square so it sits within
                    // the surface's padding. The same placeholder is shown while loading and on
                    // error.
                    RemoteImage(
                        url = selectedImage!!,
                        width = size - spacing.large,
                        height = size - spacing.large,
                        loading = {
                            ListingProductCardDefaultImageViewWithoutBackground(modifier = Modifier.fillMaxSize())
                        },
                        error = {
                            ListingProductCardDefaultImageViewWithoutBackground(modifier = Modifier.fillMaxSize())
                        }
                    )
                } else {
                    ListingProductCardDefaultImageViewWithoutBackground(
                        modifier = Modifier.fillMaxSize().padding(spacing.extraLarge)
                    )
                }

            }
        }

        // When images is null or empty, no thumbnail row is drawn at all, so the preview keeps its
        // initial image.
        if (!products.images.isNullOrEmpty()) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding()
                    .padding(spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(spacing.small)
            ) {
                // Thumbnails come from images, but a tap picks from largeImages at the same index.
                // This relies on both lists being in the same order.
                itemsIndexed(products.images.toList()) { index, s ->
                    ListingProductCardImageView(
                        s,
                        PincodeBusinessThemeV2.spacing.medium,
                        {
                            // When largeImages is null or shorter than images, getOrNull returns
                            // null here, so tapping that thumbnail makes the preview show the
                            // placeholder.
                            selectedImage = products.largeImages?.getOrNull(index)
                        },
                    )
                }
            }
        }
    }
}
